package com.belvovel.minerals;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Locale;

/**
 * Quiz screen with a "play" tab and a "score" tab. The style index comes from the "Style"
 * preferences and quiz progress from the "Quiz" preferences. Most views are looked up once in
 * onCreate and kept in fields so the listeners can reach them.
 */
public class BA_Quiz extends AppCompatActivity {
    public Z_Estilo miestilo;
    private SharedPreferences prefs2;
    private TabHost host;
    private RadioGroup rgrp;
    private RadioButton rb1;
    private RadioButton rb2;
    private CheckBox check1;
    private CheckBox check2;
    private CheckBox check3;
    private CheckBox check4;
    private CheckBox check5;
    private CheckBox check6;
    private CheckBox check7;
    private CheckBox check8;
    private CheckBox check9;
    private CheckBox check10;
    private CheckBox check11;
    private CheckBox check12;
    private CheckBox check13;
    private LinearLayout lindis;
    private LinearLayout linap;
    private Spinner spinner;
    private Spinner spinner2;
    /**
     * Read once when the activity object is built, so a locale change while the screen is open is
     * not seen. Only "es", "fr" and "it" are compared against it below; any other language falls
     * to the English text.
     */
    private String languaje = Locale.getDefault().getLanguage();
    private float dpWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Obtén el ancho de la pantalla en dp.
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Screen width in density-independent pixels, used only to pick text sizes. For example,
        // 1080 px at density 2.625 gives about 411 dp, which is the smallest size band in both the
        // tab and spinner ladders.
        dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        SharedPreferences prefs = getSharedPreferences("Style", MODE_PRIVATE);
        prefs2 = getSharedPreferences("Quiz", MODE_PRIVATE);
        // When no style has been saved yet, style 0 is used.
        int numStyle = prefs.getInt("style", 0);
        miestilo = new Z_Estilo(numStyle);
        ActionBar barra = getSupportActionBar();
        // Java asserts only run when enabled, so this check normally does nothing. Without an
        // action bar, the next line would throw a NullPointerException.
        assert barra != null;
        barra.setDisplayHomeAsUpEnabled(true);
        invalidateOptionsMenu();
        host = (TabHost) findViewById(R.id.tabhost);
        // A TabHost taken from the layout by id must have setup() called before addTab, or adding
        // a tab fails.
        host.setup();
        TabHost.TabSpec spec = host.newTabSpec("TAB1");
        String string = getString(R.string.play);
        spec.setIndicator(string);
        spec.setContent(R.id.tab1);
        host.addTab(spec);
        spec = host.newTabSpec("TAB2");
        String string2 = getString(R.string.score);
        spec.setIndicator(string2);
        spec.setContent(R.id.tab2);
        host.addTab(spec);
        // TAB1 is selected before the change listener is attached, so the listener does not fire
        // for this first selection. The two lines after this hand-color the tabs to match the
        // initial state.
        host.setCurrentTabByTag("TAB1");
        // Every style string passed to Color.parseColor must be a valid color such as "#RRGGBB".
        // Otherwise parseColor throws IllegalArgumentException and onCreate stops.
        host.getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor(miestilo.barCol));
        host.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor(miestilo.colTab));
        host.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                setTabColor(host, miestilo);
            }
        });

        // Each indicator was built from a plain string, so it contains a view with id
        // android.R.id.title. A custom indicator without that id would give null here and crash on
        // setTextColor.
        for (int i = 0; i < host.getTabWidget().getChildCount(); i++) {
            TextView textView = (TextView) host.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            textView.setTextColor(Color.parseColor(miestilo.barTextCol));
            // Tab title size bands: below 600 dp gives 18, 600 to 719 dp gives 22, and 720 dp or
            // more gives 28.
            if (dpWidth < 600.0f){
                textView.setTextSize(18.0f);
            }
            else if (dpWidth < 720.0f){
                textView.setTextSize(22.0f);
            }
            else{
                textView.setTextSize(28.0f);
            }
        }

        spinner = (Spinner) findViewById(R.id.spinner);
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        rellenaScore();

        Button btn10 = (Button) findViewById(R.id.btn1);
        Button btn25 = (Button) findViewById(R.id.btn2);
        Button btn50 = (Button) findViewById(R.id.btn3);
        Button btnexm = (Button) findViewById(R.id.btn4);
        Button btnexm2 = (Button) findViewById(R.id.exam);
        Button btnupgrde = (Button) findViewById(R.id.upgrade);
        Button btnrst = (Button) findViewById(R.id.btn5);
        // The five play buttons differ only in the count passed to calculaPregunta: 10, 25, 50,
        // 100 and 150.
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaPregunta(10);
            }
        });
        btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaPregunta(25);
            }
        });
        btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaPregunta(50);
            }
        });
        btnexm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaPregunta(100);
            }
        });
        btnexm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaPregunta(150);
            }
        });
        btn10.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btn25.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btn50.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btn10.setTextColor(Color.parseColor(miestilo.barTextCol));
        btn25.setTextColor(Color.parseColor(miestilo.barTextCol));
        btn50.setTextColor(Color.parseColor(miestilo.barTextCol));
        btnexm.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btnexm.setTextColor(Color.parseColor(miestilo.barTextCol));
        btnexm2.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btnexm2.setTextColor(Color.parseColor(miestilo.barTextCol));
        // The reset button gets its click listener further down, after the spinners' listeners are
        // set.
        btnrst.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btnrst.setTextColor(Color.parseColor(miestilo.barTextCol));
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        TextView tv2 = (TextView) findViewById(R.id.tv2);
        TextView tv3 = (TextView) findViewById(R.id.tv3);
        TextView tv4 = (TextView) findViewById(R.id.tv4);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        tv2.setTextColor(Color.parseColor(miestilo.textCol));
        tv3.setTextColor(Color.parseColor(miestilo.textCol));
        tv4.setTextColor(Color.parseColor(miestilo.textCol));
        // The upgrade button uses the tab color rather than the bar color, so it stands apart from
        // the play buttons.
        btnupgrde.setBackgroundColor(Color.parseColor(miestilo.colTab));
        btnupgrde.setTextColor(Color.parseColor(miestilo.barTextCol));
        btnupgrde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BA_Quiz.this, F_Store.class);
                startActivity(intent);
            }
        });
        lindis = (LinearLayout) findViewById(R.id.lineardis);
        linap = (LinearLayout) findViewById(R.id.linap);
        rgrp = (RadioGroup) findViewById(R.id.rgroup);
        rb1 = (RadioButton) findViewById(R.id.rbutton1);
        rb2 = (RadioButton) findViewById(R.id.rbutton2);
        check1 = (CheckBox) findViewById(R.id.nati);
        check2 = (CheckBox) findViewById(R.id.sulf);
        check3 = (CheckBox) findViewById(R.id.oxi);
        check4 = (CheckBox) findViewById(R.id.hal);
        check5 = (CheckBox) findViewById(R.id.carb);
        check6 = (CheckBox) findViewById(R.id.sulfat);
        check7 = (CheckBox) findViewById(R.id.fosf);
        check8 = (CheckBox) findViewById(R.id.neso);
        check9 = (CheckBox) findViewById(R.id.soro);
        check10 = (CheckBox) findViewById(R.id.ciclo);
        check11 = (CheckBox) findViewById(R.id.ino);
        check12 = (CheckBox) findViewById(R.id.filo);
        check13 = (CheckBox) findViewById(R.id.tecto);
        // The category boxes start locked. They become editable only when the second radio button
        // is chosen; the first radio button locks them again.
        check1.setEnabled(false);
        check2.setEnabled(false);
        check3.setEnabled(false);
        check4.setEnabled(false);
        check5.setEnabled(false);
        check6.setEnabled(false);
        check7.setEnabled(false);
        check8.setEnabled(false);
        check9.setEnabled(false);
        check10.setEnabled(false);
        check11.setEnabled(false);
        check12.setEnabled(false);
        check13.setEnabled(false);
        // Two-mode selector. rbutton1 checks all thirteen boxes and locks them. rbutton2 clears
        // all thirteen and unlocks them so the user can pick. Any other id, such as -1 after the
        // group is cleared, leaves the boxes as they are.
        rgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Boxes are checked before being disabled, so the locked state always shows every
                // category selected.
                if (checkedId == R.id.rbutton1) {
                    check1.setChecked(true);
                    check2.setChecked(true);
                    check3.setChecked(true);
                    check4.setChecked(true);
                    check5.setChecked(true);
                    check6.setChecked(true);
                    check7.setChecked(true);
                    check8.setChecked(true);
                    check9.setChecked(true);
                    check10.setChecked(true);
                    check11.setChecked(true);
                    check12.setChecked(true);
                    check13.setChecked(true);
                    check1.setEnabled(false);
                    check2.setEnabled(false);
                    check3.setEnabled(false);
                    check4.setEnabled(false);
                    check5.setEnabled(false);
                    check6.setEnabled(false);
                    check7.setEnabled(false);
                    check8.setEnabled(false);
                    check9.setEnabled(false);
                    check10.setEnabled(false);
                    check11.setEnabled(false);
                    check12.setEnabled(false);
                    check13.setEnabled(false);
                } else if (checkedId == R.id.rbutton2) {
                    check1.setChecked(false);
                    check2.setChecked(false);
                    check3.setChecked(false);
                    check4.setChecked(false);
                    check5.setChecked(false);
                    check6.setChecked(false);
                    check7.setChecked(false);
                    check8.setChecked(false);
                    check9.setChecked(false);
                    check10.setChecked(false);
                    check11.setChecked(false);
                    check12.setChecked(false);
                    check13.setChecked(false);
                    check1.setEnabled(true);
                    check2.setEnabled(true);
                    check3.setEnabled(true);
                    check4.setEnabled(true);
                    check5.setEnabled(true);
                    check6.setEnabled(true);
                    check7.setEnabled(true);
                    check8.setEnabled(true);
                    check9.setEnabled(true);
                    check10.setEnabled(true);
                    check11.setEnabled(true);
                    check12.setEnabled(true);
                    check13.setEnabled(true);
                }

            }
        });
        // Each spinner2 position is one quiz level, 0 to 8. Choosing a level relabels and shows or
        // hides the category boxes and decides which of lindis and linap is visible. Positions
        // above 8 change nothing.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View v, int position,
                                       long id) {
                // The catch below covers this whole block. A NullPointerException from the first
                // cast, for example when the spinner has no child view yet, skips all the
                // visibility changes as well as the styling.
                try {
                    // Modifica el estilo y tamaño del spinner según el ancho de la pantalla en dp.
                    ((TextView) arg0.getChildAt(0)).setTextColor(Color.parseColor(miestilo.textCol));
                    // Spinner text size bands: below 480 dp gives 20, 480 to 599 gives 24, 600 to
                    // 719 gives 30, and 720 or more gives 34. At 411 dp, for example, the size is
                    // 20.
                    if (dpWidth < 480.0f){
                        ((TextView) arg0.getChildAt(0)).setTextSize(20.0f);
                    }
                    else if (dpWidth < 600.0f){
                        ((TextView) arg0.getChildAt(0)).setTextSize(24.0f);
                    }
                    else if (dpWidth < 720.0f){
                        ((TextView) arg0.getChildAt(0)).setTextSize(30.0f);
                    }
                    else{
                        ((TextView) arg0.getChildAt(0)).setTextSize(34.0f);
                    }

                    // Level 1 has no preference check, so lindis is always shown and linap is
                    // always hidden for it.
                    if (position == 0) {
                        rgrp.setVisibility(View.VISIBLE);
                        // Only the first six boxes are relabeled here. Boxes 7 to 13 keep the text
                        // they already have while being made visible.
                        check1.setText(getString(R.string.nativos));
                        check2.setText(getString(R.string.sulfuros));
                        check3.setText(getString(R.string.oxidos));
                        check4.setText(getString(R.string.haluros));
                        check5.setText(getString(R.string.carbonatos));
                        check6.setText(getString(R.string.sulfatos));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.VISIBLE);
                        check4.setVisibility(View.VISIBLE);
                        check5.setVisibility(View.VISIBLE);
                        check6.setVisibility(View.VISIBLE);
                        check7.setVisibility(View.VISIBLE);
                        check8.setVisibility(View.VISIBLE);
                        check9.setVisibility(View.VISIBLE);
                        check10.setVisibility(View.VISIBLE);
                        check11.setVisibility(View.VISIBLE);
                        check12.setVisibility(View.VISIBLE);
                        check13.setVisibility(View.VISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.GONE);
                    } else if (position == 1) {
                        rgrp.setVisibility(View.VISIBLE);
                        check1.setText(getString(R.string.sedimentarios));
                        check2.setText(getString(R.string.exogenos));
                        check3.setText(getString(R.string.hidrotermales));
                        check4.setText(getString(R.string.metamorficos));
                        check5.setText(getString(R.string.tardimagmaticos));
                        check6.setText(getString(R.string.magmaticos));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.VISIBLE);
                        check4.setVisibility(View.VISIBLE);
                        check5.setVisibility(View.VISIBLE);
                        check6.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the unused boxes' space, so the layout
                        // does not shift between levels. Hidden boxes also keep their checked and
                        // enabled state from earlier selections.
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        // Both panels are first made visible and then exactly one is hidden. For
                        // levels 2 to 9, lindis shows when the "levelN" key exists in the Quiz
                        // preferences and linap shows when it does not.
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        // Only the presence of the key matters, not its stored value.
                        if (!prefs2.contains("level2")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 2) {
                        rgrp.setVisibility(View.VISIBLE);
                        // This level offers four categories, so only boxes 1 to 4 are labeled and
                        // shown.
                        check1.setText(getString(R.string.dureza2));
                        check2.setText(getString(R.string.densidad2));
                        check3.setText(getString(R.string.sistema2));
                        check4.setText(getString(R.string.formula2));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.VISIBLE);
                        check4.setVisibility(View.VISIBLE);
                        check5.setVisibility(View.INVISIBLE);
                        check6.setVisibility(View.INVISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level3")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 3) {
                        // Levels 4, 8 and 9 offer no category choice. The radio group is removed
                        // with GONE and every box is hidden, though the boxes keep their checked
                        // state.
                        rgrp.setVisibility(View.GONE);
                        check1.setVisibility(View.INVISIBLE);
                        check2.setVisibility(View.INVISIBLE);
                        check3.setVisibility(View.INVISIBLE);
                        check4.setVisibility(View.INVISIBLE);
                        check5.setVisibility(View.INVISIBLE);
                        check6.setVisibility(View.INVISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level4")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 4) {
                        rgrp.setVisibility(View.VISIBLE);
                        check1.setText(getString(R.string.nativos));
                        check2.setText(getString(R.string.sulfuros));
                        check3.setText(getString(R.string.oxidos));
                        check4.setText(getString(R.string.haluros));
                        check5.setText(getString(R.string.carbonatos));
                        check6.setText(getString(R.string.sulfatos));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.VISIBLE);
                        check4.setVisibility(View.VISIBLE);
                        check5.setVisibility(View.VISIBLE);
                        check6.setVisibility(View.VISIBLE);
                        check7.setVisibility(View.VISIBLE);
                        check8.setVisibility(View.VISIBLE);
                        check9.setVisibility(View.VISIBLE);
                        check10.setVisibility(View.VISIBLE);
                        check11.setVisibility(View.VISIBLE);
                        check12.setVisibility(View.VISIBLE);
                        check13.setVisibility(View.VISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level5")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 5) {
                        rgrp.setVisibility(View.VISIBLE);
                        check1.setText(getString(R.string.sedimentarios));
                        check2.setText(getString(R.string.exogenos));
                        check3.setText(getString(R.string.hidrotermales));
                        check4.setText(getString(R.string.metamorficos));
                        check5.setText(getString(R.string.tardimagmaticos));
                        check6.setText(getString(R.string.magmaticos));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.VISIBLE);
                        check4.setVisibility(View.VISIBLE);
                        check5.setVisibility(View.VISIBLE);
                        check6.setVisibility(View.VISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level6")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 6) {
                        rgrp.setVisibility(View.VISIBLE);
                        // This label is upper-cased here, while every other label is used as
                        // stored in the resources.
                        check1.setText(getString(R.string.diafanidad).toUpperCase());
                        check2.setText(getString(R.string.formula2));
                        check1.setVisibility(View.VISIBLE);
                        check2.setVisibility(View.VISIBLE);
                        check3.setVisibility(View.INVISIBLE);
                        check4.setVisibility(View.INVISIBLE);
                        check5.setVisibility(View.INVISIBLE);
                        check6.setVisibility(View.INVISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level7")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 7) {
                        rgrp.setVisibility(View.GONE);
                        check1.setVisibility(View.INVISIBLE);
                        check2.setVisibility(View.INVISIBLE);
                        check3.setVisibility(View.INVISIBLE);
                        check4.setVisibility(View.INVISIBLE);
                        check5.setVisibility(View.INVISIBLE);
                        check6.setVisibility(View.INVISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level8")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    } else if (position == 8) {
                        rgrp.setVisibility(View.GONE);
                        check1.setVisibility(View.INVISIBLE);
                        check2.setVisibility(View.INVISIBLE);
                        check3.setVisibility(View.INVISIBLE);
                        check4.setVisibility(View.INVISIBLE);
                        check5.setVisibility(View.INVISIBLE);
                        check6.setVisibility(View.INVISIBLE);
                        check7.setVisibility(View.INVISIBLE);
                        check8.setVisibility(View.INVISIBLE);
                        check9.setVisibility(View.INVISIBLE);
                        check10.setVisibility(View.INVISIBLE);
                        check11.setVisibility(View.INVISIBLE);
                        check12.setVisibility(View.INVISIBLE);
                        check13.setVisibility(View.INVISIBLE);
                        lindis.setVisibility(View.VISIBLE);
                        linap.setVisibility(View.VISIBLE);
                        if (!prefs2.contains("level9")) {
                            lindis.setVisibility(View.GONE);
                        } else {
                            linap.setVisibility(View.GONE);
                        }
                    }
                } catch (NullPointerException e) {
                    // Only a Spanish locale gets the Spanish message; every other language gets
                    // English.
                    if (languaje.equals("es")) {
                        Toast.makeText(BA_Quiz.this, "Hubo un error al cargar la vista.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(BA_Quiz.this, "An error ocurred.", Toast.LENGTH_LONG).show();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Reset asks for confirmation, then zeroes only the counters of the level currently chosen
        // in `spinner`.
        btnrst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BA_Quiz.this);
                // The title and the Yes/No buttons are fixed English text. Only the message is
                // localized, for Spanish, French and Italian.
                alertDialogBuilder.setTitle("RESET ALERT");
                if (languaje.equals("es")) {
                    alertDialogBuilder.setMessage("¿Está seguro de que desea resetear los valores?");
                } else if (languaje.equals("fr")) {
                    alertDialogBuilder.setMessage("Est-ce que vous êtes sur que vous désirez faire un reset aux valeurs?");
                } else if (languaje.equals("it")) {
                    alertDialogBuilder.setMessage("È sicuro che desidera resetear i valori?");
                } else {
                    alertDialogBuilder.setMessage("Are you sure you want to reset values?");
                }
                // The dialog cannot be dismissed with Back or an outside touch; the user must
                // choose Yes or No.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The level is identified by its displayed label, so these
                                // literals must match the spinner's entries exactly, including
                                // case and accents. A label that matches none of the branches
                                // resets nothing and refreshes nothing.
                                String selected = spinner.getSelectedItem().toString();
                                SharedPreferences.Editor editor = prefs2.edit();
                                // Each multi-language level is matched in its English, Spanish,
                                // French and Italian forms.
                                if (selected.equals("1.GROUPS") || selected.equals("1.GRUPOS")
                                        || selected.equals("1.GROUPES") || selected.equals("1.GRUPPI")) {
                                    // The keys come in pairs per category: "...preg" and "...ac".
                                    // Both members of a pair are zeroed together.
                                    editor.putInt("totnatipreg", 0);
                                    editor.putInt("totsulpreg", 0);
                                    editor.putInt("totoxipreg", 0);
                                    editor.putInt("tothalpreg", 0);
                                    editor.putInt("totcarpreg", 0);
                                    editor.putInt("totsulftspreg", 0);
                                    editor.putInt("totfospreg", 0);
                                    editor.putInt("totnesopreg", 0);
                                    editor.putInt("totsoropreg", 0);
                                    editor.putInt("totciclopreg", 0);
                                    editor.putInt("totinopreg", 0);
                                    editor.putInt("totfilopreg", 0);
                                    editor.putInt("tottectopreg", 0);
                                    editor.putInt("totnatiac", 0);
                                    editor.putInt("totsulac", 0);
                                    editor.putInt("totoxiac", 0);
                                    editor.putInt("tothalac", 0);
                                    editor.putInt("totcarac", 0);
                                    editor.putInt("totsulftsac", 0);
                                    editor.putInt("totfosac", 0);
                                    editor.putInt("totnesoac", 0);
                                    editor.putInt("totsoroac", 0);
                                    editor.putInt("totcicloac", 0);
                                    editor.putInt("totinoac", 0);
                                    editor.putInt("totfiloac", 0);
                                    editor.putInt("tottectoac", 0);
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk later. Reads of prefs2 made after this line already
                                    // return zero.
                                    editor.apply();
                                    // The score view is refreshed only after the zeros have been
                                    // applied.
                                    rellenaScoreI();
                                } else if (selected.equals("2.ENVIRONMENTS I") || selected.equals("2.AMBIENTES I")
                                        || selected.equals("2.ENVIRONNEMENTS I") || selected.equals("2.AMBIENTI I")) {
                                    editor.putInt("totsedpreg", 0);
                                    editor.putInt("totexopreg", 0);
                                    editor.putInt("tothidpreg", 0);
                                    editor.putInt("totmagpreg", 0);
                                    editor.putInt("tottarpreg", 0);
                                    editor.putInt("totmetpreg", 0);
                                    editor.putInt("totsedac", 0);
                                    editor.putInt("totexoac", 0);
                                    editor.putInt("tothidac", 0);
                                    editor.putInt("totmagac", 0);
                                    editor.putInt("tottarac", 0);
                                    editor.putInt("totmetac", 0);
                                    editor.putInt("totdurpreg", 0);
                                    editor.putInt("totdenpreg", 0);
                                    editor.putInt("totsispreg", 0);
                                    editor.putInt("totforpreg", 0);
                                    editor.apply();
                                    rellenaScoreII();
                                } else if (selected.equals("3.PROPERTIES I") || selected.equals("3.PROPIEDADES I")
                                        || selected.equals("3.PROPRIÉTÉS I") || selected.equals("3.PROPIETÀ I")) {
                                    editor.putInt("totdurpreg", 0);
                                    editor.putInt("totdenpreg", 0);
                                    editor.putInt("totsispreg", 0);
                                    editor.putInt("totforpreg", 0);
                                    editor.putInt("totdurac", 0);
                                    editor.putInt("totdenac", 0);
                                    editor.putInt("totsisac", 0);
                                    editor.putInt("totforac", 0);
                                    editor.apply();
                                    rellenaScoreIII();
                                } else if (selected.equals("4.MIX I")) {
                                    editor.putInt("totmixpreg", 0);
                                    editor.putInt("totmixac", 0);
                                    editor.apply();
                                    rellenaScoreIV();
                                }
                                else if (selected.equals("5.GROUPS II") || selected.equals("5.GRUPOS II")
                                        || selected.equals("5.GROUPES II") || selected.equals("5.GRUPPI II")) {
                                    editor.putInt("totnati2preg", 0);
                                    editor.putInt("totsul2preg", 0);
                                    editor.putInt("totoxi2preg", 0);
                                    editor.putInt("tothal2preg", 0);
                                    editor.putInt("totcar2preg", 0);
                                    editor.putInt("totsulfts2preg", 0);
                                    editor.putInt("totfos2preg", 0);
                                    editor.putInt("totneso2preg", 0);
                                    editor.putInt("totsoro2preg", 0);
                                    editor.putInt("totciclo2preg", 0);
                                    editor.putInt("totino2preg", 0);
                                    editor.putInt("totfilo2preg", 0);
                                    editor.putInt("tottecto2preg", 0);
                                    editor.putInt("totnati2ac", 0);
                                    editor.putInt("totsul2ac", 0);
                                    editor.putInt("totoxi2ac", 0);
                                    editor.putInt("tothal2ac", 0);
                                    editor.putInt("totcar2ac", 0);
                                    editor.putInt("totsulfts2ac", 0);
                                    editor.putInt("totfos2ac", 0);
                                    editor.putInt("totneso2ac", 0);
                                    editor.putInt("totsoro2ac", 0);
                                    editor.putInt("totciclo2ac", 0);
                                    editor.putInt("totino2ac", 0);
                                    editor.putInt("totfilo2ac", 0);
                                    editor.putInt("tottecto2ac", 0);
                                    editor.apply();
                                    rellenaScoreV();
                                } else if (selected.equals("6.ENVIRONMENTS II") || selected.equals("6.AMBIENTES II")
                                        || selected.equals("6.ENVIRONNEMENTS II") || selected.equals("6.AMBIENTI II")) {
                                    editor.putInt("totsed2preg", 0);
                                    editor.putInt("totexo2preg", 0);
                                    editor.putInt("tothid2preg", 0);
                                    editor.putInt("totmag2preg", 0);
                                    editor.putInt("tottar2preg", 0);
                                    editor.putInt("totmet2preg", 0);
                                    editor.putInt("totsed2ac", 0);
                                    editor.putInt("totexo2ac", 0);
                                    editor.putInt("tothid2ac", 0);
                                    editor.putInt("totmag2ac", 0);
                                    editor.putInt("tottar2ac", 0);
                                    editor.putInt("totmet2ac", 0);
                                    editor.apply();
                                    rellenaScoreVI();
                                } else if (selected.equals("7.PROPERTIES II") || selected.equals("7.PROPIEDADES II")
                                        || selected.equals("7.PROPRIÉTÉS II") || selected.equals("7.PROPIETÀ II")) {
                                    // Level 7 has only two categories, so four keys are reset.
                                    editor.putInt("totdia2preg", 0);
                                    editor.putInt("totdia2ac", 0);
                                    editor.putInt("totfor2preg", 0);
                                    editor.putInt("totfor2ac", 0);
                                    editor.apply();
                                    rellenaScoreVII();
                                } else if (selected.equals("8.MIX II")) {
                                    editor.putInt("totmix2preg", 0);
                                    editor.putInt("totmix2ac", 0);
                                    editor.apply();
                                    rellenaScoreVIII();
                                } else if (selected.equals("9.SUPERMIX")) {
                                    editor.putInt("totsmixpreg", 0);
                                    editor.putInt("totsmixac", 0);
                                    editor.apply();
                                    rellenaScoreIX();
                                }
                            }
                        });
                alertDialogBuilder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // cancel() closes the dialog and leaves every counter unchanged.
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        aplicaEstiloGeneral(miestilo);
    }

}
