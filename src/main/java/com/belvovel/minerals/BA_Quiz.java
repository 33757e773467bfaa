package com.belvovel.minerals;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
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
        spec.setIndicator(getString(R.string.play));
        spec.setContent(R.id.tab1);
        host.addTab(spec);
        spec = host.newTabSpec("TAB2");
        spec.setIndicator(getString(R.string.score));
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

    /*
     * Quiz setup screen. It turns the chosen mode, spinner position, radio buttons and checkboxes into
     * a list of question numbers between 1 and 900 plus a level. It then starts BB_QuizGame with the
     * list under "mylist" and the level under "level".
     */
    // Picks random question numbers for the selected quiz mode and launches the game screen.
    public void calculaPregunta(int numpreguntas)
    {
        // A value of 150 or 100 selects a fixed 25-question mode. Any other value is the number of
        // questions for a custom quiz shaped by spinner2 and the radio and checkbox controls. Mode
        // 150 needs prefs2 assigned, and the other modes need spinner2 assigned.
        if(numpreguntas == 150)
        {
            // Connectivity is checked before any level lookup. With no connection nothing is
            // drawn, and only the "need connection" toast appears.
            boolean conectado = checkConnectivity();
            if(conectado == true)
            {
                // The nested checks find the first missing key from "level2" to "level9" and send
                // the matching level. Missing "level2" sends 9, missing "level3" sends 10, and so
                // on up to missing "level9", which sends 16. With all eight keys present it sends
                // 18. Level 17 is never sent from this branch, and only the presence of a key
                // counts, not its stored value.
                if (prefs2.contains("level2")) {
                    if (prefs2.contains("level3")) {
                        if (prefs2.contains("level4")) {
                            if (prefs2.contains("level5")) {
                                if (prefs2.contains("level6")) {
                                    if (prefs2.contains("level7")) {
                                        if (prefs2.contains("level8")) {
                                            if (prefs2.contains("level9")) {

                                                // The pool is always 1 to 900 and exactly 25 numbers
                                                // are drawn, while numpreguntas is 150 in this
                                                // branch.
                                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                                // A fresh pool is built on every call, so earlier
                                                // quizzes do not affect what can be drawn.
                                                for (int u = 1; u < 901; u++) {
                                                    listask.add(u);
                                                }
                                                for (int o = 0; o < 25; o++) {
                                                    // With 900 entries this gives an index from 0 to
                                                    // 899. Math.round makes the end indexes 0 and 899
                                                    // half as likely as the rest. Drawn values stay in
                                                    // the pool, so one quiz can repeat a question
                                                    // number.
                                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                    // Index 0 (question 1) is moved to index 100
                                                    // (question 101). In this path question 1 is never
                                                    // chosen. Question 101 gets its own share plus half
                                                    // a share from index 0, so it is about one and a
                                                    // half times as likely as the others.
                                                    if (numalea == 0) {
                                                        numalea = 100;
                                                    }

                                                    myList.add(listask.get(numalea));
                                                }
                                                if (!myList.isEmpty()) {
                                                    // All eight level keys are present, so this branch
                                                    // sends the highest level, 18.
                                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                    intent.putExtra("level", 18);
                                                    intent.putIntegerArrayListExtra("mylist", myList);
                                                    startActivity(intent);
                                                } else {
                                                    if (languaje.equals("es")) {
                                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            } else {

                                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                                for (int u = 1; u < 901; u++) {
                                                    listask.add(u);
                                                }
                                                for (int o = 0; o < 25; o++) {
                                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                    if (numalea == 0) {
                                                        numalea = 100;
                                                    }

                                                    myList.add(listask.get(numalea));
                                                }
                                                if (!myList.isEmpty()) {
                                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                    intent.putExtra("level", 16);
                                                    intent.putIntegerArrayListExtra("mylist", myList);
                                                    startActivity(intent);
                                                } else {
                                                    if (languaje.equals("es")) {
                                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        } else {
                                            ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                            ArrayList<Integer> listask = new ArrayList<Integer>();
                                            for (int u = 1; u < 901; u++) {
                                                listask.add(u);
                                            }
                                            for (int o = 0; o < 25; o++) {
                                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                                if (numalea == 0) {
                                                    numalea = 100;
                                                }

                                                myList.add(listask.get(numalea));
                                            }
                                            if (!myList.isEmpty()) {
                                                Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                                intent.putExtra("level", 15);
                                                intent.putIntegerArrayListExtra("mylist", myList);
                                                startActivity(intent);
                                            } else {
                                                if (languaje.equals("es")) {
                                                    Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    } else {
                                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                        ArrayList<Integer> listask = new ArrayList<Integer>();
                                        for (int u = 1; u < 901; u++) {
                                            listask.add(u);
                                        }
                                        for (int o = 0; o < 25; o++) {
                                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                            if (numalea == 0) {
                                                numalea = 100;
                                            }

                                            myList.add(listask.get(numalea));
                                        }
                                        if (!myList.isEmpty()) {
                                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                            intent.putExtra("level", 14);
                                            intent.putIntegerArrayListExtra("mylist", myList);
                                            startActivity(intent);
                                        } else {
                                            if (languaje.equals("es")) {
                                                Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                            } else {
                                                Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                } else {
                                    ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                    ArrayList<Integer> listask = new ArrayList<Integer>();
                                    for (int u = 1; u < 901; u++) {
                                        listask.add(u);
                                    }
                                    for (int o = 0; o < 25; o++) {
                                        int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                        if (numalea == 0) {
                                            numalea = 100;
                                        }

                                        myList.add(listask.get(numalea));
                                    }
                                    if (!myList.isEmpty()) {
                                        Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                        intent.putExtra("level", 13);
                                        intent.putIntegerArrayListExtra("mylist", myList);
                                        startActivity(intent);
                                    } else {
                                        if (languaje.equals("es")) {
                                            Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            } else {
                                ArrayList<Integer> myList = new ArrayList<Integer>(25);
                                ArrayList<Integer> listask = new ArrayList<Integer>();
                                for (int u = 1; u < 901; u++) {
                                    listask.add(u);
                                }
                                for (int o = 0; o < 25; o++) {
                                    int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                    if (numalea == 0) {
                                        numalea = 100;
                                    }

                                    myList.add(listask.get(numalea));
                                }
                                if (!myList.isEmpty()) {
                                    Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                    intent.putExtra("level", 12);
                                    intent.putIntegerArrayListExtra("mylist", myList);
                                    startActivity(intent);
                                } else {
                                    if (languaje.equals("es")) {
                                        Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            ArrayList<Integer> myList = new ArrayList<Integer>(25);
                            ArrayList<Integer> listask = new ArrayList<Integer>();
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < 25; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                            if (!myList.isEmpty()) {
                                Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                                intent.putExtra("level", 11);
                                intent.putIntegerArrayListExtra("mylist", myList);
                                startActivity(intent);
                            } else {
                                if (languaje.equals("es")) {
                                    Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } else {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 10);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(BA_Quiz.this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(BA_Quiz.this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    ArrayList<Integer> myList = new ArrayList<Integer>(25);
                    ArrayList<Integer> listask = new ArrayList<Integer>();
                    for (int u = 1; u < 901; u++) {
                        listask.add(u);
                    }
                    for (int o = 0; o < 25; o++) {
                        int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                        if (numalea == 0) {
                            numalea = 100;
                        }

                        myList.add(listask.get(numalea));
                    }
                    if (!myList.isEmpty()) {
                        Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                        intent.putExtra("level", 9);
                        intent.putIntegerArrayListExtra("mylist", myList);
                        startActivity(intent);
                    } else {
                        if (languaje.equals("es")) {
                            Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else {
                // The user has to start the test again after connecting; this call does not retry.
                if (languaje.equals("es")) {
                    Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                }
            }
        }
        else {
            // In this mode spinner positions 0 to 7 send levels 9 to 16, and position 8 sends 18.
            // Every position draws 25 numbers from the full 1 to 900 pool. A position outside 0 to
            // 8 launches nothing and shows no toast.
            if (numpreguntas == 100) {
                boolean conectado = checkConnectivity();
                // The position is read before the connectivity check, so spinner2 must be set up
                // even when the device is offline.
                int pos = spinner2.getSelectedItemPosition();
                if(conectado == true) {
                    if (pos == 0) {

                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 0 in mode 100 maps to level 9, the same level mode 150
                            // sends when "level2" is missing.
                            intent.putExtra("level", 9);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 1) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);

                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 10);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 2) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 11);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 3) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);

                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 12);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 4) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 13);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 5) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 14);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 6) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 15);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 7) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 16);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (pos == 8) {
                        ArrayList<Integer> myList = new ArrayList<Integer>(25);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < 25; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 8 skips 17 and sends 18, matching the level mode 150 sends
                            // when every key is present.
                            intent.putExtra("level", 18);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }else{
                    if(languaje.equals("es")){
                        Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                    }
                }
            }else {
                // In custom mode spinner positions 0 to 7 send levels 1 to 8, and position 8 sends
                // 17. Positions 0, 1, 2, 5 and 6 honour the all/groups radio buttons. Positions 3,
                // 4, 7 and 8 always use the full 1 to 900 pool. A position outside 0 to 8 shows
                // nothing at all.
                boolean conectado = checkConnectivity();
                int pos = spinner2.getSelectedItemPosition();
                if (pos == 0) {
                    if(conectado) {
                        // rbutton1 selects the full 1 to 900 pool and rbutton2 selects the
                        // checkbox groups. Both are looked up again on every call.
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        // numpreguntas is only the initial capacity here. It must not be negative,
                        // because ArrayList rejects a negative capacity with
                        // IllegalArgumentException.
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // If neither radio button is checked, no number is drawn and the empty
                        // list shows the "select other or more groups" toast.
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            // In all-questions mode there is no size check: numpreguntas draws are
                            // always made from 900 values, repeats included.
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // Each checked box appends one contiguous block, in checkbox order, so
                            // the pool stays sorted. At position 0 the blocks are: check1 1–60
                            // (60), check2 61–230 (170), check3 231–350 (120), check4 351–375
                            // (25), check5 376–435 (60), check6 436–485 (50), check7 486–490 (5),
                            // check8 491–575 (85), check9 576–610 (35), check10 611–625 (15),
                            // check11 626–715 (90), check12 716–810 (95) and check13 811–900 (90).
                            // Together they cover 1 to 900 exactly once.
                            if (check1.isChecked()) {
                                for (int u = 1; u < 61; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 61; u < 231; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 231; u < 351; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 351; u < 376; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 376; u < 436; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 436; u < 486; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check7.isChecked()) {
                                for (int u = 486; u < 491; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check8.isChecked()) {
                                for (int u = 491; u < 576; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check9.isChecked()) {
                                for (int u = 576; u < 611; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check10.isChecked()) {
                                for (int u = 611; u < 626; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check11.isChecked()) {
                                for (int u = 626; u < 716; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check12.isChecked()) {
                                for (int u = 716; u < 811; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check13.isChecked()) {
                                for (int u = 811; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            // Nothing is drawn when the checked groups hold fewer numbers than
                            // requested. The empty list then leads to the "select other or more
                            // groups" toast. For example, only check7 at position 0 (5 numbers)
                            // with numpreguntas 10 shows the toast.
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    // Draws are with replacement, so a pool just large enough can
                                    // still yield repeated question numbers.
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    // Index 0 is moved to the middle of the pool, and size / 2 is
                                    // integer division. With check1 and check2 checked at position
                                    // 0 (230 numbers), index 0 becomes 115, which is question 116.
                                    // The first number of the pool is never drawn here. With a
                                    // pool of one entry, index 0 maps back to 0, the only element.
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        // Level 1 marks spinner position 0 in custom mode. Both the all-questions
                        // and the group pool end up here.
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 1);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (pos == 1) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 1 only six boxes are read: check1 1–147 (147), check2
                            // 148–239 (92), check3 240–349 (110), check4 350–521 (172), check5
                            // 522–646 (125) and check6 647–900 (254). Checks 7 to 13 have no
                            // effect here.
                            if (check1.isChecked()) {
                                for (int u = 1; u < 148; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 148; u < 240; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 240; u < 350; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 350; u < 522; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 522; u < 647; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 647; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            // As at position 0, a group selection smaller than numpreguntas leaves
                            // the list empty and shows the toast.
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 2);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 2) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 2 only four boxes are read: check1 1–246 (246), check2
                            // 247–422 (176), check3 423–720 (298) and check4 721–900 (180).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 247; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 247; u < 423; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 423; u < 721; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 721; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 3);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 3) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // This position does not read the radio buttons or checkboxes. It always
                        // draws numpreguntas numbers from 1 to 900.
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 4);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 4) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 5);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 5) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // These are the same six ranges as position 1; only the level sent
                            // differs (6 instead of 2).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 148; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 148; u < 240; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check3.isChecked()) {
                                for (int u = 240; u < 350; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check4.isChecked()) {
                                for (int u = 350; u < 522; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check5.isChecked()) {
                                for (int u = 522; u < 647; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check6.isChecked()) {
                                for (int u = 647; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }


                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 6);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 6) {
                    if(conectado) {
                        RadioButton rball = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton rbgrps = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        if (rball.isChecked()) {
                            for (int u = 1; u < 901; u++) {
                                listask.add(u);
                            }
                            for (int o = 0; o < numpreguntas; o++) {
                                int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                                if (numalea == 0) {
                                    numalea = 100;
                                }

                                myList.add(listask.get(numalea));
                            }
                        } else if (rbgrps.isChecked()) {
                            // At position 6 the pool splits in two: check1 1–453 (453) and check2
                            // 454–900 (447).
                            if (check1.isChecked()) {
                                for (int u = 1; u < 454; u++) {
                                    listask.add(u);
                                }
                            }
                            if (check2.isChecked()) {
                                for (int u = 454; u < 901; u++) {
                                    listask.add(u);
                                }
                            }
                            if (listask.size() >= numpreguntas) {

                                for (int g = 0; g < numpreguntas; g++) {
                                    int numalea = (int) Math.round((Math.random() * (listask.size() - 1)));
                                    if (numalea == 0) {
                                        numalea = Math.round(listask.size() / 2);
                                    }
                                    myList.add(listask.get(numalea));
                                }
                            }
                        }


                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 7);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 7) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        // As at position 3, the selection controls are ignored and the full pool
                        // is used.
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            intent.putExtra("level", 8);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (pos == 8) {
                    if(conectado) {
                        RadioButton button = (RadioButton) findViewById(R.id.rbutton1);
                        RadioButton button1 = (RadioButton) findViewById(R.id.rbutton2);
                        ArrayList<Integer> myList = new ArrayList<Integer>(numpreguntas);
                        ArrayList<Integer> listask = new ArrayList<Integer>();
                        for (int u = 1; u < 901; u++) {
                            listask.add(u);
                        }
                        for (int o = 0; o < numpreguntas; o++) {
                            int numalea = (int) Math.round((Math.random() * ((listask.size() - 1))));
                            if (numalea == 0) {
                                numalea = 100;
                            }

                            myList.add(listask.get(numalea));
                        }
                        if (!myList.isEmpty()) {
                            Intent intent = new Intent(BA_Quiz.this, BB_QuizGame.class);
                            // Position 8 sends 17, and this branch is the only place level 17 is
                            // sent.
                            intent.putExtra("level", 17);
                            intent.putIntegerArrayListExtra("mylist", myList);
                            startActivity(intent);
                        } else {
                            if (languaje.equals("es")) {
                                Toast.makeText(this, "Seleccione otro o más grupos.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(this, "Select other or more groups.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }else{
                        if(languaje.equals("es")){
                            Toast.makeText(this, "Necesita conexión para acceder a las preguntas. Conéctese y relance el test.", Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(this, "You need connection to get questions. Connect and relaunch the test.", Toast.LENGTH_LONG).show();
                        }
                    }

                }

            }
        }
    }

    public static void setTabColor(TabHost tabhost, Z_Estilo miestilo) {
        for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {
            tabhost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor(miestilo.colTab)); //unselected
        }
        // Runs after the loop so the current tab's colour overrides the unselected colour just
        // given to every tab.
        tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab()).setBackgroundColor(Color.parseColor(miestilo.barCol)); // selected
    }

    /* Para comprobar la conexión */
    private boolean checkConnectivity(){
        boolean enabled = true;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo =
                connectivityManager.getActiveNetworkInfo();

        // Reports no connection when there is no active network, or it is not connected or not
        // available.
        if ((networkInfo == null) || (!networkInfo.isConnected()) || (!networkInfo.isAvailable())){
            enabled = false;}

        return enabled;
    }

    /* Con este método asignamos a cada vista el estilo adecuado (igual que en el resto)*/
    public void aplicaEstiloGeneral(Z_Estilo miestilo) {

        LinearLayout fondo = (LinearLayout) findViewById(R.id.fondo);
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        ActionBar actionBar = getSupportActionBar();
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        // The two-argument Html.fromHtml only exists from API 24, so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml(
                    "<font color='" + miestilo.barTextCol + "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml(
                    "<font color='" + miestilo.barTextCol + "'>Mine180 </font>"));
        }

        // Color.parseColor throws IllegalArgumentException if textCol is not a colour it can
        // parse.
        rb1.setTextColor(Color.parseColor(miestilo.textCol));
        rb2.setTextColor(Color.parseColor(miestilo.textCol));
        check1.setTextColor(Color.parseColor(miestilo.textCol));
        check2.setTextColor(Color.parseColor(miestilo.textCol));
        check3.setTextColor(Color.parseColor(miestilo.textCol));
        check4.setTextColor(Color.parseColor(miestilo.textCol));
        check5.setTextColor(Color.parseColor(miestilo.textCol));
        check6.setTextColor(Color.parseColor(miestilo.textCol));
        check7.setTextColor(Color.parseColor(miestilo.textCol));
        check8.setTextColor(Color.parseColor(miestilo.textCol));
        check9.setTextColor(Color.parseColor(miestilo.textCol));
        check10.setTextColor(Color.parseColor(miestilo.textCol));
        check11.setTextColor(Color.parseColor(miestilo.textCol));
        check12.setTextColor(Color.parseColor(miestilo.textCol));
        check13.setTextColor(Color.parseColor(miestilo.textCol));

        // Below 600dp the checkboxes shrink to 12sp; on wider screens they keep their layout size.
        if (dpWidth < 600) {
            check1.setTextSize(12);
            check2.setTextSize(12);
            check3.setTextSize(12);
            check4.setTextSize(12);
            check5.setTextSize(12);
            check6.setTextSize(12);
            check7.setTextSize(12);
            check8.setTextSize(12);
            check9.setTextSize(12);
            check10.setTextSize(12);
            check11.setTextSize(12);
            check12.setTextSize(12);
            check13.setTextSize(12);
        }
    }

    /**
     * Fills the scores for the current spinner position now, then refills them on each later
     * selection.
     */
    public void rellenaScore(){
        int i = spinner.getSelectedItemPosition();
        if (i == 0){
            rellenaScoreI();
        }else if (i == 1){ rellenaScoreII();
        }else if (i == 2){ rellenaScoreIII();
        }else if (i == 3){ rellenaScoreIV();
        }else if (i == 4){ rellenaScoreV();
        }else if (i == 5){ rellenaScoreVI();
        }else if (i == 6){ rellenaScoreVII();
        }else if (i == 7){ rellenaScoreVIII();
        }else if (i == 8){ rellenaScoreIX();
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Assumes child 0 of the spinner is the shown item and is a TextView; the cast fails
            // otherwise.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) throws NullPointerException {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor(miestilo.textCol));
                // Text size steps with screen width, e.g. 540dp gives 24sp and 720dp or more gives
                // 34sp.
                if (dpWidth < 480) {
                    ((TextView) parent.getChildAt(0)).setTextSize(20);
                } else if (dpWidth < 600) {
                    ((TextView) parent.getChildAt(0)).setTextSize(24);
                } else if (dpWidth < 720) {
                    ((TextView) parent.getChildAt(0)).setTextSize(30);
                } else {
                    ((TextView) parent.getChildAt(0)).setTextSize(34);
                }

                // Here i is the newly selected position, which hides the outer i; positions
                // outside 0 to 8 fill nothing.
                if (i == 0){
                    rellenaScoreI();
                }else if (i == 1){ rellenaScoreII();
                }else if (i == 2){ rellenaScoreIII();
                }else if (i == 3){ rellenaScoreIV();
                }else if (i == 4){ rellenaScoreV();
                }else if (i == 5){ rellenaScoreVI();
                }else if (i == 6){ rellenaScoreVII();
                }else if (i == 7){ rellenaScoreVIII();
                }else if (i == 8){ rellenaScoreIX();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /*
     * Activity that shows quiz results as a table. The score data comes only from prefs2, the colors
     * from miestilo and the text sizes from dpWidth.
     */
    // Reads the saved quiz totals and builds the score table, one row per mineral group plus subtotals and total.
    public void rellenaScoreI(){
        // Header labels in column order: group, questions asked, correct answers, percentage.
        // Every data row below is a four-string array in this same order.
        String[] cabecera = {getString(R.string.grupos),getString(R.string.total),getString(R.string.aciertos),getString(R.string.porcentaje)};
        // Rounded percentage for the row being built. It is reset to 0 before every row, so a row
        // with no questions never inherits the value of the previous one.
        int portotal;
        double por;
        double acii;
        double toti;
        // Three running pairs: tot/aci over all thirteen groups, totns/acins over the seven
        // non-silicate groups, tots/acis over the six silicate groups. Each group adds to tot/aci
        // and to exactly one family pair.
        double tot=0;
        double aci=0;
        double totns=0;
        double acins=0;
        double tots=0;
        double acis=0;

        // Filled only after all seven non-silicate groups have been read, because it is built from
        // their sums.
        String[] nosil;

        String[] nativos;
        // Each group reads its asked count and then its correct count from a "...preg" / "...ac"
        // key pair. Both keys are read again when the row strings are built.
        toti = prefs2.getInt("totnatipreg", 0);
        acii = prefs2.getInt("totnatiac", 0);
        // The group is added to the totals before its own percentage is worked out, so the family
        // subtotal below includes it.
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        // This is double division, so a toti of 0 gives NaN or Infinity rather than an exception.
        // The guard below keeps the shown value at 0 in that case.
        por = 100*acii/toti;
        portotal=0;
        // A group with no questions shows 0 percent, which also puts its row in the lowest color
        // band.
        if(toti!=0) {
            // Math.round rounds half up. For example, 7 correct of 9 is 77.78 and shows 78, and 1
            // of 8 is 12.5 and shows 13.
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        // The shown counts come straight from the stored ints, so they print as plain integers
        // with no decimal part.
        nativos=new String[]{getString(R.string.nativos), String.valueOf(prefs2.getInt("totnatipreg", 0)),
                String.valueOf(prefs2.getInt("totnatiac", 0)),String.valueOf(portotal)};

        String[] sulfuros;
        // Same steps as the group above, for the sulfuros keys; the counts add to the non-silicate
        // pair.
        toti = prefs2.getInt("totsulpreg", 0);
        acii = prefs2.getInt("totsulac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        sulfuros=new String[]{getString(R.string.sulfuros), String.valueOf(prefs2.getInt("totsulpreg", 0)),
                String.valueOf(prefs2.getInt("totsulac", 0)),String.valueOf(portotal)};


        String[] oxidos;
        // Same steps, for the oxidos keys; non-silicate pair.
        toti = prefs2.getInt("totoxipreg", 0);
        acii = prefs2.getInt("totoxiac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        oxidos=new String[]{getString(R.string.oxidos), String.valueOf(prefs2.getInt("totoxipreg", 0)),
                String.valueOf(prefs2.getInt("totoxiac", 0)),String.valueOf(portotal)};


        String[] haluros;
        // Same steps, for the haluros keys; non-silicate pair.
        toti = prefs2.getInt("tothalpreg", 0);
        acii = prefs2.getInt("tothalac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        haluros=new String[]{getString(R.string.haluros), String.valueOf(prefs2.getInt("tothalpreg", 0)),
                String.valueOf(prefs2.getInt("tothalac", 0)),String.valueOf(portotal)};


        String[] carbonatos;
        // Same steps, for the carbonatos keys; non-silicate pair.
        toti = prefs2.getInt("totcarpreg", 0);
        acii = prefs2.getInt("totcarac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        carbonatos=new String[]{getString(R.string.carbonatos), String.valueOf(prefs2.getInt("totcarpreg", 0)),
                String.valueOf(prefs2.getInt("totcarac", 0)),String.valueOf(portotal)};



        String[] sulfatos;
        // Same steps, for the sulfatos keys; non-silicate pair.
        toti = prefs2.getInt("totsulftspreg", 0);
        acii = prefs2.getInt("totsulftsac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        sulfatos=new String[]{getString(R.string.sulfatos), String.valueOf(prefs2.getInt("totsulftspreg", 0)),
                String.valueOf(prefs2.getInt("totsulftsac", 0)),String.valueOf(portotal)};


        String[] fosfatos;
        // Same steps, for the fosfatos keys. This is the last non-silicate group, so the subtotal
        // follows it.
        toti = prefs2.getInt("totfospreg", 0);
        acii = prefs2.getInt("totfosac", 0);
        tot +=toti;totns+=toti;
        aci +=acii;acins+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        fosfatos=new String[]{getString(R.string.fosfatos), String.valueOf(prefs2.getInt("totfospreg", 0)),
                String.valueOf(prefs2.getInt("totfosac", 0)),String.valueOf(portotal)};




        /*TOTAL NO SILICATOS*/
        por = 100*acins/totns;
        // Non-silicate subtotal. It must come after all seven non-silicate groups, because a group
        // read below this point would be left out of it.
        portotal=0;
        if(totns!=0) {
            // Same value as por. For example, 30 correct of 45 asked is 66.67 and shows 67.
            portotal = (int) Math.round(100*acins/totns);
            if((por - portotal)>=0.5) portotal++;
        }
        // The sums hold whole numbers, so the int cast loses nothing while they stay within int
        // range.
        nosil=new String[]{getString(R.string.nosilicatos), String.valueOf((int) totns),
                String.valueOf((int) acins),String.valueOf(portotal)};



        String[] nesosilicatos;
        // Silicate groups add to tots/acis instead of totns/acins. They count in the grand total
        // but not in the non-silicate subtotal.
        toti = prefs2.getInt("totnesopreg", 0);
        acii = prefs2.getInt("totnesoac", 0);
        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        nesosilicatos=new String[]{getString(R.string.nesosilicatos), String.valueOf(prefs2.getInt("totnesopreg", 0)),
                String.valueOf(prefs2.getInt("totnesoac", 0)),String.valueOf(portotal)};

        String[] sorosilicatos;
        // Same steps, for the sorosilicatos keys; silicate pair.
        toti = prefs2.getInt("totsoropreg", 0);
        acii = prefs2.getInt("totsoroac", 0);
        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        sorosilicatos=new String[]{getString(R.string.sorosilicatos), String.valueOf(prefs2.getInt("totsoropreg", 0)),
                String.valueOf(prefs2.getInt("totsoroac", 0)),String.valueOf(portotal)};


        String[] ciclosilicatos;
        // Same steps, for the ciclosilicatos keys; silicate pair.
        toti = prefs2.getInt("totciclopreg", 0);
        acii = prefs2.getInt("totcicloac", 0);
        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        ciclosilicatos=new String[]{getString(R.string.ciclosilicatos), String.valueOf(prefs2.getInt("totciclopreg", 0)),
                String.valueOf(prefs2.getInt("totcicloac", 0)),String.valueOf(portotal)};

        String[] inosilicatos;
        // Same steps, for the inosilicatos keys; silicate pair.
        toti = prefs2.getInt("totinopreg", 0);
        acii = prefs2.getInt("totinoac", 0);
        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        inosilicatos=new String[]{getString(R.string.inosilicatos), String.valueOf(prefs2.getInt("totinopreg", 0)),
                String.valueOf(prefs2.getInt("totinoac", 0)),String.valueOf(portotal)};

        String[] filosilicatos;
        // Same steps, for the filosilicatos keys; silicate pair.
        toti = prefs2.getInt("totfilopreg", 0);
        acii = prefs2.getInt("totfiloac", 0);
        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        filosilicatos=new String[]{getString(R.string.filosilicatos), String.valueOf(prefs2.getInt("totfilopreg", 0)),
                String.valueOf(prefs2.getInt("totfiloac", 0)),String.valueOf(portotal)};


        String[] tectosilicatos;
        // Same steps, for the tectosilicatos keys. This is the last silicate group, so the
        // silicate subtotal follows it.
        toti = prefs2.getInt("tottectopreg", 0);
        acii = prefs2.getInt("tottectoac", 0);

        tot +=toti;tots+=toti;
        aci +=acii;acis+=acii;
        por = 100*acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        tectosilicatos=new String[]{getString(R.string.tectosilicatos), String.valueOf(prefs2.getInt("tottectopreg", 0)),
                String.valueOf(prefs2.getInt("tottectoac", 0)),String.valueOf(portotal)};


        /*TOTAL SILICATOS*/
        por = 100*acis/tots;
        // Silicate subtotal. It must come after all six silicate groups have been added.
        portotal=0;
        if(tots!=0) {
            portotal = (int) Math.round(100*acis/tots);
            if((por - portotal)>=0.5) portotal++;
        }
        String[] sil=new String[]{getString(R.string.silicatos), String.valueOf((int) tots),
                String.valueOf((int) acis),String.valueOf(portotal)};

        /*TOTAL*/
        por = 100*aci/tot;
        // Grand total across all thirteen groups. It equals the two subtotals added together: for
        // example, 45 asked in non-silicates and 55 in silicates gives 100.
        portotal=0;
        if(tot!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        String[] total=new String[]{getString(R.string.total), String.valueOf((int) tot),
                String.valueOf((int) aci),String.valueOf(portotal)};

        // The current content view must contain tabla1. Otherwise findViewById returns null and
        // the next call throws.
        TableLayout tabla1 = (TableLayout)findViewById(R.id.tabla1);
        // Clears earlier rows, so calling this method again rebuilds the table instead of
        // appending a second copy.
        tabla1.removeAllViews();
        TableRow row = new TableRow(this);
        // One LayoutParams instance with a top margin of 100 is reused for the header and the data
        // rows that call setLayoutParams with it.
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        p.topMargin=100;
        row.setLayoutParams(p);
        TextView tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);

        // Header cells use 20, 26 or 32 sp by width band. Subtotal rows use 18, 24 or 30 and group
        // rows 16, 22 or 28, so the header stays largest at every width.
        if (dpWidth < 600)tvhead.setTextSize(20);
        else if (dpWidth < 720)tvhead.setTextSize(26);
        else tvhead.setTextSize(32);

        // Header cells take the style color and never the score band colors.
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tvhead);
        tvhead = new TextView(this);
        // Only the first column keeps default gravity; the three number columns are centered
        // horizontally.
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[1]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600)tvhead.setTextSize(20);
        else if (dpWidth < 720)tvhead.setTextSize(26);
        else tvhead.setTextSize(32);

        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tvhead);
        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[2]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600)tvhead.setTextSize(20);
        else if (dpWidth < 720)tvhead.setTextSize(26);
        else tvhead.setTextSize(32);


        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tvhead);
        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[3]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600)tvhead.setTextSize(20);
        else if (dpWidth < 720)tvhead.setTextSize(26);
        else tvhead.setTextSize(32);

        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tvhead);
        // Rows are added in display order: header, non-silicate subtotal, its seven groups,
        // silicate subtotal, its six groups, grand total.
        tabla1.addView(row);


        // Non-silicate subtotal row: bold, one size step above the group rows, with the name cell
        // in the style color.
        row = new TableRow(this);
        row.setLayoutParams(p);
        TextView tv1 = new TextView(this);
        tv1.setText(nosil[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600)tv1.setTextSize(18);
        else if (dpWidth < 720)tv1.setTextSize(24);
        else tv1.setTextSize(30);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nosil[1]);
        if (dpWidth < 600)tv2.setTextSize(18);
        else if (dpWidth < 720)tv2.setTextSize(24);
        else tv2.setTextSize(30);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nosil[2]);
        if (dpWidth < 600)tv3.setTextSize(18);
        else if (dpWidth < 720)tv3.setTextSize(24);
        else tv3.setTextSize(30);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nosil[3]);
        if (dpWidth < 600)tv4.setTextSize(18);
        else if (dpWidth < 720)tv4.setTextSize(24);
        else tv4.setTextSize(30);

        // The percentage string was built from an int, so parseInt always succeeds here. The bands
        // are below 40, 40 to 49, and 50 or more. In subtotal and total rows only the three number
        // cells get a band color; the name keeps the style color.
        if(Integer.parseInt(nosil[3])<40) { tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(nosil[3])<50){tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}

        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);

        // First group row. No style color is set on it, so all four cells take the band color
        // below.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(nativos[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nativos[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nativos[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nativos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // Group rows color all four cells, including the name, using the same three bands as the
        // subtotal rows.
        if(Integer.parseInt(nativos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(nativos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring as the previous group row, for sulfuros.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sulfuros[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sulfuros[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sulfuros[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sulfuros[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);


        if(Integer.parseInt(sulfuros[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(sulfuros[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);

        // Same layout and coloring, for oxidos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(oxidos[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(oxidos[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(oxidos[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(oxidos[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);


        if(Integer.parseInt(oxidos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(oxidos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring, for haluros.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(haluros[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(haluros[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(haluros[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(haluros[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(haluros[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(haluros[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);

        // Same layout and coloring, for carbonatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(carbonatos[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(carbonatos[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(carbonatos[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(carbonatos[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(carbonatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(carbonatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring, for sulfatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sulfatos[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sulfatos[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sulfatos[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sulfatos[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(sulfatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(sulfatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);

        // Same layout and coloring, for fosfatos; this is the last non-silicate row.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(fosfatos[0]);

        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(fosfatos[1]);

        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(fosfatos[2]);

        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(fosfatos[3]);

        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(fosfatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(fosfatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Silicate subtotal row, with the same sizes and colors as the non-silicate subtotal row.
        row = new TableRow(this);
        tv1 = new TextView(this);
        tv1.setText(sil[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        tv1.setTextSize(18);

        if (dpWidth < 600)tv1.setTextSize(18);
        else if (dpWidth < 720)tv1.setTextSize(24);
        else tv1.setTextSize(30);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sil[1]);
        if (dpWidth < 600)tv2.setTextSize(18);
        else if (dpWidth < 720)tv2.setTextSize(24);
        else tv2.setTextSize(30);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sil[2]);
        if (dpWidth < 600)tv3.setTextSize(18);
        else if (dpWidth < 720)tv3.setTextSize(24);
        else tv3.setTextSize(30);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sil[3]);
        if (dpWidth < 600)tv4.setTextSize(18);
        else if (dpWidth < 720)tv4.setTextSize(24);
        else tv4.setTextSize(30);

        // Same bands as the non-silicate subtotal. The name cell keeps the style color.
        if(Integer.parseInt(sil[3])<40) { tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(sil[3])<50){tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);

        // First silicate group row. The silicate groups appear in the order they were read above.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(nesosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nesosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nesosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nesosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(nesosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(nesosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);



        // Same layout and coloring as the previous group row, for sorosilicatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sorosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sorosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sorosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sorosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(sorosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(sorosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring, for ciclosilicatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(ciclosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(ciclosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(ciclosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(ciclosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(ciclosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(ciclosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);



        // Same layout and coloring, for inosilicatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(inosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(inosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(inosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(inosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(inosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(inosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring, for filosilicatos.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(filosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(filosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(filosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(filosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(filosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(filosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Same layout and coloring, for tectosilicatos; this is the last silicate row.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(tectosilicatos[0]);
        if (dpWidth < 600)tv1.setTextSize(16);
        else if (dpWidth < 720)tv1.setTextSize(22);
        else tv1.setTextSize(28);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(tectosilicatos[1]);
        if (dpWidth < 600)tv2.setTextSize(16);
        else if (dpWidth < 720)tv2.setTextSize(22);
        else tv2.setTextSize(28);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(tectosilicatos[2]);
        if (dpWidth < 600)tv3.setTextSize(16);
        else if (dpWidth < 720)tv3.setTextSize(22);
        else tv3.setTextSize(28);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(tectosilicatos[3]);
        if (dpWidth < 600)tv4.setTextSize(16);
        else if (dpWidth < 720)tv4.setTextSize(22);
        else tv4.setTextSize(28);

        if(Integer.parseInt(tectosilicatos[3])<40) { tv1.setTextColor(Color.parseColor("#ad2b1d"));tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(tectosilicatos[3])<50){tv1.setTextColor(Color.parseColor("#f77111"));tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv1.setTextColor(Color.parseColor("#229b31"));tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);


        // Grand total row, styled like the subtotal rows, with the name cell in the style color.
        row = new TableRow(this);
        row.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(total[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600)tv1.setTextSize(18);
        else if (dpWidth < 720)tv1.setTextSize(24);
        else tv1.setTextSize(30);

        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total[1]);
        if (dpWidth < 600)tv2.setTextSize(18);
        else if (dpWidth < 720)tv2.setTextSize(24);
        else tv2.setTextSize(30);

        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total[2]);
        if (dpWidth < 600)tv3.setTextSize(18);
        else if (dpWidth < 720)tv3.setTextSize(24);
        else tv3.setTextSize(30);

        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total[3]);
        if (dpWidth < 600)tv4.setTextSize(18);
        else if (dpWidth < 720)tv4.setTextSize(24);
        else tv4.setTextSize(30);

        // Same three bands, applied only to the number cells, as in the subtotal rows.
        if(Integer.parseInt(total[3])<40) { tv2.setTextColor(Color.parseColor("#ad2b1d"));tv3.setTextColor(Color.parseColor("#ad2b1d"));tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }
        else if(Integer.parseInt(total[3])<50){tv2.setTextColor(Color.parseColor("#f77111"));tv3.setTextColor(Color.parseColor("#f77111"));tv4.setTextColor(Color.parseColor("#f77111")); }
        else {tv2.setTextColor(Color.parseColor("#229b31"));tv3.setTextColor(Color.parseColor("#229b31"));tv4.setTextColor(Color.parseColor("#229b31"));}


        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(tv4);
        tabla1.addView(row);
    }

    /*
     * Activity whose shown method fills a score table from per-group counters kept in prefs2.
     */
    /**
     * Builds the score table in tabla1 as a header, six group rows and a total row. Each row shows
     * the question count, the correct count and a rounded percentage. prefs2, miestilo and dpWidth
     * must be set, and the current layout must contain tabla1.
     */
    public void rellenaScoreII(){
        String cabecera[]=new String[4];
        String sedimentarios[]=new String[4];
        String exogenos[]=new String[4];
        String hidrotermales[]=new String[4];
        String magmaticos[]=new String[4];
        String metamorficos[]=new String[4];
        String tardimagmaticos[]=new String[4];
        String total[]=new String[4];
        double por;
        int portotal = 0;
        double toti = 0;
        double acii = 0;
        double tot = 0;
        double aci = 0;

        cabecera[0]=getString(R.string.grupos);
        cabecera[1]=getString(R.string.total);
        cabecera[2]=getString(R.string.aciertos);
        cabecera[3]=getString(R.string.porcentaje);

        toti=prefs2.getInt("totsedpreg",0);
        acii=prefs2.getInt("totsedac",0);
        // The running sums must be updated here, before toti and acii are overwritten by the next
        // group's keys; the total row depends on every group passing through this step once.
        tot+=toti; aci+=acii;
        // With toti at 0 this is a floating-point division, so it yields NaN or Infinity instead
        // of throwing; the guard below keeps portotal at 0 in that case.
        por =100*acii/toti;
        // The reset is needed because portotal otherwise still holds the previous group's
        // percentage when toti is 0.
        portotal=0;
        if (toti != 0) {
            // Math.round rounds half up. For example, 2 of 3 gives 66.67 and shows 67, and 1 of 8
            // gives 12.5 and shows 13.
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        sedimentarios[0]=getString(R.string.sedimentarios);
        // The count is read again as an int rather than taken from toti, because String.valueOf on
        // the double would print a trailing ".0" (20 would show as "20.0").
        sedimentarios[1]=String.valueOf(prefs2.getInt("totsedpreg",0));
        sedimentarios[2]=String.valueOf(prefs2.getInt("totsedac",0));
        sedimentarios[3]=String.valueOf(portotal);

        toti=prefs2.getInt("totexopreg",0);
        acii=prefs2.getInt("totexoac",0);
        tot+=toti; aci+=acii;
        por =100*acii/toti;
        portotal=0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        exogenos[0]=getString(R.string.exogenos);
        exogenos[1]=String.valueOf(prefs2.getInt("totexopreg",0));
        exogenos[2]=String.valueOf(prefs2.getInt("totexoac",0));
        exogenos[3]=String.valueOf(portotal);

        toti=prefs2.getInt("tothidpreg",0);
        acii=prefs2.getInt("tothidac",0);
        tot+=toti; aci+=acii;
        por =100*acii/toti;
        portotal=0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        hidrotermales[0]=getString(R.string.hidrotermales);
        hidrotermales[1]=String.valueOf(prefs2.getInt("tothidpreg",0));
        hidrotermales[2]=String.valueOf(prefs2.getInt("tothidac",0));
        hidrotermales[3]=String.valueOf(portotal);

        toti=prefs2.getInt("totmagpreg",0);
        acii=prefs2.getInt("totmagac",0);
        tot+=toti; aci+=acii;
        por =100*acii/toti;
        portotal=0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        magmaticos[0]=getString(R.string.magmaticos);
        magmaticos[1]=String.valueOf(prefs2.getInt("totmagpreg",0));
        magmaticos[2]=String.valueOf(prefs2.getInt("totmagac",0));
        magmaticos[3]=String.valueOf(portotal);

        toti=prefs2.getInt("totmetpreg",0);
        acii=prefs2.getInt("totmetac",0);
        tot+=toti; aci+=acii;
        por =100*acii/toti;
        portotal=0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        metamorficos[0]=getString(R.string.metamorficos);
        metamorficos[1]=String.valueOf(prefs2.getInt("totmetpreg",0));
        metamorficos[2]=String.valueOf(prefs2.getInt("totmetac",0));
        metamorficos[3]=String.valueOf(portotal);

        toti=prefs2.getInt("tottarpreg",0);
        acii=prefs2.getInt("tottarac",0);
        tot+=toti; aci+=acii;
        por =100*acii/toti;
        portotal=0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        tardimagmaticos[0]=getString(R.string.tardimagmaticos);
        tardimagmaticos[1]=String.valueOf(prefs2.getInt("tottarpreg",0));
        tardimagmaticos[2]=String.valueOf(prefs2.getInt("tottarac",0));
        tardimagmaticos[3]=String.valueOf(portotal);

        // The overall percentage comes from the summed counts, so it is weighted by how many
        // questions each group has. For example, 10 of 20 in sedimentarios and 3 of 4 in exogenos
        // give 13 of 24 = 54.17, shown as 54, not 62.5, the mean of the group percentages 50 and
        // 75.
        por =100*aci/tot;
        portotal=0;
        if (tot != 0) {
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }
        total[0]=getString(R.string.total);
        // The sums hold whole counts, which a double represents exactly, so casting back to int
        // only drops the ".0" a double would print.
        total[1]=String.valueOf((int) tot);
        total[2]=String.valueOf((int) aci);
        total[3]=String.valueOf(portotal);


        // findViewById returns null when the current layout has no tabla1, and the next line would
        // then throw a NullPointerException.
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // The old rows are cleared so that calling this method again replaces the table instead of
        // appending a second copy.
        tabla1.removeAllViews();


        /*header*/
        TableRow head = new TableRow(this);
        // This one LayoutParams instance is shared by the header and every row, so changing it
        // changes the spacing of all of them. Margins are in pixels, not dp.
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        p.topMargin=100;
        head.setLayoutParams(p);

        TextView tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);
        // setTextSize with a bare float uses sp units. The tiers are below 600, from 600 up to but
        // not including 720, and 720 or more.
        if(dpWidth<600) tvhead.setTextSize(20);
        else if (dpWidth<720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        // Color.parseColor throws IllegalArgumentException if textCol is not a colour string it
        // recognises, so the whole table fails to build.
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);  // Adding textView to tablerow.

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[1]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tvhead.setTextSize(20);
        else if (dpWidth<720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);  // Adding textView to tablerow.

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[2]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tvhead.setTextSize(20);
        else if (dpWidth<720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);  // Adding textView to tablerow.

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[3]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tvhead.setTextSize(20);
        else if (dpWidth<720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);  // Adding textView to tablerow.

        // The order of the addView calls on tabla1 sets the on-screen order: header,
        // sedimentarios, exogenos, hidrotermales, metamorficos, tardimagmaticos, magmaticos,
        // total. This differs from the order in which the percentages are computed.
        tabla1.addView(head);

        /*sedimentarios fila*/
        TableRow rowsed = new TableRow(this);
        rowsed.setLayoutParams(p);

        TextView tv1 = new TextView(this);
        tv1.setText(sedimentarios[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv1);  // Adding textView to tablerow.

        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sedimentarios[1]);
        // The two count cells get no textCol here; their only colour comes from the band check on
        // the percentage below.
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv2);  // Adding textView to tablerow.

        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sedimentarios[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv3);  // Adding textView to tablerow.

        TextView tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sedimentarios[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        // parseInt cannot fail here because the string was built from an int. The bands are below
        // 40, 40 to 49, and 50 and above. A group with no questions shows 0 and lands in the
        // lowest band. All four cells take the band colour, which overrides the textCol already
        // given to the label.
        if(Integer.parseInt(sedimentarios[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(sedimentarios[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowsed);

        /*exogenos fila*/
        TableRow rowexo = new TableRow(this);
        rowexo.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(exogenos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(exogenos[1]);
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(exogenos[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(exogenos[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        if(Integer.parseInt(exogenos[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(exogenos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowexo);

        /*hidrotermales fila*/
        TableRow rowhid = new TableRow(this);
        rowhid.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(hidrotermales[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(hidrotermales[1]);
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(hidrotermales[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(hidrotermales[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        if(Integer.parseInt(hidrotermales[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(hidrotermales[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowhid);

        /*metamorficos fila*/
        TableRow rowmag = new TableRow(this);
        rowmag.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(metamorficos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(metamorficos[1]);
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(metamorficos[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(metamorficos[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        if(Integer.parseInt(metamorficos[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(metamorficos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowmag);

        /*tardimagmaticos fila*/
        TableRow rowtar = new TableRow(this);
        rowtar.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(tardimagmaticos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(tardimagmaticos[1]);
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(tardimagmaticos[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(tardimagmaticos[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        if(Integer.parseInt(tardimagmaticos[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(tardimagmaticos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowtar);

        /*magmaticos fila*/
        TableRow rowmet = new TableRow(this);
        rowmet.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(magmaticos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(16);
        else if (dpWidth<720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(magmaticos[1]);
        if(dpWidth<600) tv2.setTextSize(16);
        else if (dpWidth<720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(magmaticos[2]);
        if(dpWidth<600) tv3.setTextSize(16);
        else if (dpWidth<720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(magmaticos[3]);
        if(dpWidth<600) tv4.setTextSize(16);
        else if (dpWidth<720) tv4.setTextSize(22);
        else tv4.setTextSize(28);
        if(Integer.parseInt(magmaticos[3])<40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(magmaticos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowmet);

        /*total fila*/
        TableRow rowt = new TableRow(this);
        rowt.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(total[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) tv1.setTextSize(18);
        else if (dpWidth<720) tv1.setTextSize(24);
        else tv1.setTextSize(30);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv1);  // Adding textView to tablerow.

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total[1]);
        if(dpWidth<600) tv2.setTextSize(18);
        else if (dpWidth<720) tv2.setTextSize(24);
        else tv2.setTextSize(30);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv2);  // Adding textView to tablerow.

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total[2]);
        if(dpWidth<600) tv3.setTextSize(18);
        else if (dpWidth<720) tv3.setTextSize(24);
        else tv3.setTextSize(30);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv3);  // Adding textView to tablerow.

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total[3]);
        if(dpWidth<600) tv4.setTextSize(18);
        else if (dpWidth<720) tv4.setTextSize(24);
        else tv4.setTextSize(30);
        // Unlike the group rows, the total row leaves its label in miestilo.textCol; only the
        // three number cells take the band colour.
        if(Integer.parseInt(total[3])<40) {
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(total[3])<50){
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv4);  // Adding textView to tablerow.

        tabla1.addView(rowt);


    }

    /*
     * Activity that shows the quiz score table. Each group's question and correct-answer counts are
     * read from prefs2.
     */
    /**
     * Rebuilds tabla1 from scratch on every call. It shows a header, then the propiedadesf row,
     * dureza and densidad, then the propiedadesq row, sistemas and formulas, and finally the total
     * row. Each group summary row appears just above its two member rows, and the order of the
     * addView calls sets this order. miestilo must be set before the call, and miestilo.textCol
     * must be a colour string that Color.parseColor accepts, or that call throws
     * IllegalArgumentException.
     */
    public void rellenaScoreIII(){
        // tot/aci sum all four groups. totpf/acipf take only dureza and densidad, and totpq/acipq
        // take only sistemas and formulas. They are doubles so the percentage divisions below need
        // no casts, and sums of int counts stay exact.
        double tot=0, aci=0, totpf=0, acipf=0, totpq=0, acipq=0;
        double por, toti, acii;
        int portotal;
        String[] cabecera = new String[4];
        cabecera[0]= getString(R.string.grupos);  cabecera[1]= getString(R.string.total);
        cabecera[2]= getString(R.string.aciertos);cabecera[3]= getString(R.string.porcentaje);

        String[] dureza=new String[4];
        // A key that was never stored reads as 0. A group with no questions then shows 0, 0 and a
        // percentage of 0, which falls in the lowest colour band.
        toti=prefs2.getInt("totdurpreg",0);
        acii=prefs2.getInt("totdurac",0);
        tot+=toti; totpf+=toti;
        aci+=acii; acipf+=acii;
        // This runs before the zero check on purpose. Double division by zero yields NaN or
        // Infinity instead of throwing, and the toti==0 branch below replaces it with 0.
        por=100.*acii/toti;
        if (toti==0){portotal=0;} else{
            // Math.round rounds halves upward. For example, 2 of 3 is 66.67 and gives 67, and 1 of
            // 8 is 12.5 and gives 13.
            portotal=(int)Math.round(por);
            if (por- portotal >=0.5){ portotal++; }}
        dureza[0]= getString(R.string.dureza2);
        // The count is read from prefs2 again instead of formatting toti. Both hold the same int,
        // so the shown count matches the one the percentage used.
        dureza[1]=String.valueOf (prefs2.getInt("totdurpreg",0));
        dureza[2]=String.valueOf (prefs2.getInt("totdurac",0));
        dureza[3]=String.valueOf(portotal);


        String[] densidad=new String[4];
        toti=prefs2.getInt("totdenpreg",0);
        acii=prefs2.getInt("totdenac",0);
        // densidad goes into the same totpf/acipf pair as dureza, so both feed the propiedadesf
        // row.
        tot+=toti; totpf+=toti;
        aci+=acii; acipf+=acii;
        por=100.*acii/toti;
        if (toti==0){portotal=0;} else{
            portotal=(int)Math.round(por);
            if (por- portotal >=0.5){ portotal++; }}
        densidad[0]= getString(R.string.densidad2);
        densidad[1]=String.valueOf (prefs2.getInt("totdenpreg",0));
        densidad[2]=String.valueOf (prefs2.getInt("totdenac",0));
        densidad[3]=String.valueOf(portotal);


        String[] sistemas=new String[4];
        toti=prefs2.getInt("totsispreg",0);
        acii=prefs2.getInt("totsisac",0);
        // sistemas and formulas go into totpq/acipq instead, so they feed the propiedadesq row,
        // not propiedadesf.
        tot+=toti; totpq+=toti;
        aci+=acii; acipq+=acii;
        por=100.*acii/toti;
        if (toti==0){portotal=0;} else{
            portotal=(int)Math.round(por);
            if (por- portotal >=0.5){ portotal++; }}
        sistemas[0]= getString(R.string.sistema2);
        sistemas[1]=String.valueOf (prefs2.getInt("totsispreg",0));
        sistemas[2]=String.valueOf (prefs2.getInt("totsisac",0));
        sistemas[3]=String.valueOf(portotal);


        String[] formulas=new String[4];
        toti=prefs2.getInt("totforpreg",0);
        acii=prefs2.getInt("totforac",0);
        tot+=toti; totpq+=toti;
        aci+=acii; acipq+=acii;
        por=100.*acii/toti;
        if (toti==0){portotal=0;} else{
            portotal=(int)Math.round(por);
            if (por- portotal >=0.5){ portotal++; }}
        formulas[0]= getString(R.string.formula2);
        formulas[1]=String.valueOf (prefs2.getInt("totforpreg",0));
        formulas[2]=String.valueOf (prefs2.getInt("totforac",0));
        formulas[3]=String.valueOf(portotal);


        // The group percentage is weighted by question count, not an average of the two row
        // percentages. With dureza at 9 of 10 and densidad at 6 of 30, this gives 15 of 40, which
        // is 37.5 and rounds to 38, not 55.
        por=100.*acipf/totpf;
        if (totpf==0){portotal=0;} else{
            portotal=(int)Math.round(100.*acipf/totpf);
            if (por- portotal >=0.5){ portotal++; }}
        String[] propiedadesf=new String[4];
        propiedadesf[0]= getString(R.string.propiedadesf);
        // Casting back to int is exact because totpf and acipf only ever hold sums of int counts.
        propiedadesf[1]=String.valueOf ((int)totpf);
        propiedadesf[2]=String.valueOf ((int)(acipf));
        propiedadesf[3]=String.valueOf(portotal);


        // Same weighting as the propiedadesf row, applied to sistemas and formulas.
        por=100.*acipq/totpq;
        if (totpq==0){portotal=0;} else {
            portotal=(int)Math.round(100.*acipq/totpq);
            if (por- portotal >=0.5){ portotal++; }}
        String[] propiedadesq=new String[4];
        propiedadesq[0]=getString(R.string.propiedadesq);
        propiedadesq[1]=String.valueOf((int)totpq);
        propiedadesq[2]=String.valueOf((int)(acipq));
        propiedadesq[3]=String.valueOf(portotal);


        // The overall percentage covers all four groups, weighted by each group's question count,
        // so a group with more questions moves it more.
        por=100.*aci/tot;
        if (tot==0){portotal=0;} else{
            portotal=(int)Math.round(por);
            if (por- portotal >=0.5){ portotal++; }}
        String[] total=new String[4];
        total[0]=getString(R.string.total);
        total[1]=String.valueOf((int)tot);
        total[2]=String.valueOf((int)aci);
        total[3]=String.valueOf(portotal);


        // tabla1 has to exist in the layout currently set on this activity. Otherwise findViewById
        // returns null and the next call fails.
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // Because old rows are removed first, a second call replaces the table instead of adding a
        // second copy below it.
        tabla1.removeAllViews(); //delete previous rows
        TableRow header = new TableRow(this);
        // This one LayoutParams object is shared by the header and every data row. Changing it, or
        // its topMargin, affects all eight rows at once.
        TableRow.LayoutParams params =new TableRow.LayoutParams();
        // LayoutParams margins are in pixels, not dp, so this gap looks different on screens of
        // different density.
        params.topMargin=100;
        header.setLayoutParams(params);
        TextView columna1header = new TextView(this);
        columna1header.setText(cabecera[0]);
        // Header text sizes are 20/26/32 across the three width bands, two points above the group
        // and total rows.
        if (dpWidth<600){
            columna1header.setTextSize(20);
        } else if (dpWidth <720){
            columna1header.setTextSize(26);
        } else {
            columna1header.setTextSize(32);
        }
        columna1header.setTextColor(Color.parseColor(miestilo.textCol));
        columna1header.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(columna1header);
        TextView columna2header = new TextView(this);
        // Columns 2 to 4 are centred horizontally. Column 1, the label, keeps default gravity so
        // the labels line up at the start.
        columna2header.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2header.setText(cabecera[1]);
        columna2header.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna2header.setTextSize(20);
        } else if (dpWidth <720){
            columna2header.setTextSize(26);
        } else {
            columna2header.setTextSize(32);
        }
        columna2header.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(columna2header);
        TextView columna3header = new TextView(this);
        columna3header.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3header.setText(cabecera[2]);
        columna3header.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna3header.setTextSize(20);
        } else if (dpWidth <720){
            columna3header.setTextSize(26);
        } else {
            columna3header.setTextSize(32);
        }
        columna3header.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(columna3header);
        TextView columna4header = new TextView(this);
        columna4header.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4header.setText(cabecera[3]);
        columna4header.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna4header.setTextSize(20);
        } else if (dpWidth <720){
            columna4header.setTextSize(26);
        } else {
            columna4header.setTextSize(32);
        }
        columna4header.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(columna4header);
        tabla1.addView(header);

        //percentages propiedades fisicas
        TableRow rowpropf = new TableRow(this);
        // Group summary rows use 18/24/30, which sits between the header sizes and the 16/22/28 of
        // the single-group rows. This makes the summaries stand out from their members.
        rowpropf.setLayoutParams(params);
        TextView columna1t1 = new TextView(this);
        columna1t1.setText(propiedadesf[0]); columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(18);
        } else if (dpWidth <720){
            columna1t1.setTextSize(24);
        } else {
            columna1t1.setTextSize(30);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropf.addView(columna1t1);
        // The count and percentage cells get no colour here. Their colour is set only by the
        // threshold block after the percentage cell is built.
        TextView columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(propiedadesf[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(18);
        } else if (dpWidth <720){
            columna2t1.setTextSize(24);
        } else {
            columna2t1.setTextSize(30);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropf.addView(columna2t1);
        TextView columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(propiedadesf[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(18);
        } else if (dpWidth <720){
            columna3t1.setTextSize(24);
        } else {
            columna3t1.setTextSize(30);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropf.addView(columna3t1);
        TextView columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(propiedadesf[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(18);
        } else if (dpWidth <720){
            columna4t1.setTextSize(24);
        } else {
            columna4t1.setTextSize(30);
        }
        // The colour bands are below 40, from 40 to 49, and 50 or more. parseInt cannot throw here
        // because the string always comes from String.valueOf(int). On summary rows only columns 2
        // to 4 are recoloured, so the label keeps miestilo.textCol.
        if (Integer.parseInt(propiedadesf[3])<40){
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(propiedadesf[3])<50){
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropf.addView(columna4t1);
        tabla1.addView(rowpropf);

        //percentages dureza
        TableRow rowdur = new TableRow(this);
        rowdur.setLayoutParams(params);
        // The column variables are reused for each row. Each row gets fresh TextView instances,
        // because a view already attached to one row cannot be added to another.
        columna1t1 = new TextView(this);
        columna1t1.setText(dureza[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            // Single-group rows use the smallest sizes, 16/22/28.
            columna1t1.setTextSize(16);
        } else if (dpWidth <720){
            columna1t1.setTextSize(22);
        } else {
            columna1t1.setTextSize(28);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(dureza[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(16);
        } else if (dpWidth <720){
            columna2t1.setTextSize(22);
        } else {
            columna2t1.setTextSize(28);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(dureza[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(16);
        } else if (dpWidth <720){
            columna3t1.setTextSize(22);
        } else {
            columna3t1.setTextSize(28);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(dureza[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(16);
        } else if (dpWidth <720){
            columna4t1.setTextSize(22);
        } else {
            columna4t1.setTextSize(28);
        }
        // Unlike the summary rows, single-group rows recolour the label too, overriding the
        // miestilo.textCol set on it earlier.
        if (Integer.parseInt(dureza[3])<40){
            columna1t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(dureza[3])<50){
            columna1t1.setTextColor(Color.parseColor("#f77111"));
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna1t1.setTextColor(Color.parseColor("#229b31"));
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(columna4t1);
        tabla1.addView(rowdur);

        //percentages densidad
        TableRow rowden = new TableRow(this);
        rowden.setLayoutParams(params);
        columna1t1 = new TextView(this);
        columna1t1.setText(densidad[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(16);
        } else if (dpWidth <720){
            columna1t1.setTextSize(22);
        } else {
            columna1t1.setTextSize(28);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowden.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(densidad[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(16);
        } else if (dpWidth <720){
            columna2t1.setTextSize(22);
        } else {
            columna2t1.setTextSize(28);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowden.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(densidad[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(16);
        } else if (dpWidth <720){
            columna3t1.setTextSize(22);
        } else {
            columna3t1.setTextSize(28);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowden.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(densidad[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(16);
        } else if (dpWidth <720){
            columna4t1.setTextSize(22);
        } else {
            columna4t1.setTextSize(28);
        }
        if (Integer.parseInt(densidad[3])<40){
            columna1t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(densidad[3])<50){
            columna1t1.setTextColor(Color.parseColor("#f77111"));
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna1t1.setTextColor(Color.parseColor("#229b31"));
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowden.addView(columna4t1);
        tabla1.addView(rowden);

        // Summary row for sistemas and formulas. It is added after densidad so that it heads its
        // own two rows instead of following them.
        TableRow rowpropq = new TableRow(this);
        rowpropq.setLayoutParams(params);
        columna1t1 = new TextView(this);
        columna1t1.setText(propiedadesq[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(18);
        } else if (dpWidth <720){
            columna1t1.setTextSize(24);
        } else {
            columna1t1.setTextSize(30);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropq.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(propiedadesq[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(18);
        } else if (dpWidth <720){
            columna2t1.setTextSize(24);
        } else {
            columna2t1.setTextSize(30);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropq.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(propiedadesq[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(18);
        } else if (dpWidth <720){
            columna3t1.setTextSize(24);
        } else {
            columna3t1.setTextSize(30);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropq.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(propiedadesq[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(18);
        } else if (dpWidth <720){
            columna4t1.setTextSize(24);
        } else {
            columna4t1.setTextSize(30);
        }
        // Same bands as the other summary rows. The label again keeps the theme text colour.
        if (Integer.parseInt(propiedadesq[3])<40){
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(propiedadesq[3])<50){
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowpropq.addView(columna4t1);
        tabla1.addView(rowpropq);

        //percentages sistema cristalino
        TableRow rowsis = new TableRow(this);
        rowsis.setLayoutParams(params);
        columna1t1 = new TextView(this);
        columna1t1.setText(sistemas[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(16);
        } else if (dpWidth <720){
            columna1t1.setTextSize(22);
        } else {
            columna1t1.setTextSize(28);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsis.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(sistemas[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(16);
        } else if (dpWidth <720){
            columna2t1.setTextSize(22);
        } else {
            columna2t1.setTextSize(28);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsis.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(sistemas[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(16);
        } else if (dpWidth <720){
            columna3t1.setTextSize(22);
        } else {
            columna3t1.setTextSize(28);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsis.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(sistemas[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(16);
        } else if (dpWidth <720){
            columna4t1.setTextSize(22);
        } else {
            columna4t1.setTextSize(28);
        }
        if (Integer.parseInt(sistemas[3])<40){
            columna1t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(sistemas[3])<50){
            columna1t1.setTextColor(Color.parseColor("#f77111"));
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna1t1.setTextColor(Color.parseColor("#229b31"));
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsis.addView(columna4t1);
        tabla1.addView(rowsis);

        //percentages formula quimica
        TableRow rowfor = new TableRow(this);
        rowfor.setLayoutParams(params);
        columna1t1 = new TextView(this);
        columna1t1.setText(formulas[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(16);
        } else if (dpWidth <720){
            columna1t1.setTextSize(22);
        } else {
            columna1t1.setTextSize(28);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowfor.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(formulas[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(16);
        } else if (dpWidth <720){
            columna2t1.setTextSize(22);
        } else {
            columna2t1.setTextSize(28);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowfor.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(formulas[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(16);
        } else if (dpWidth <720){
            columna3t1.setTextSize(22);
        } else {
            columna3t1.setTextSize(28);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowfor.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(formulas[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(16);
        } else if (dpWidth <720){
            columna4t1.setTextSize(22);
        } else {
            columna4t1.setTextSize(28);
        }
        if (Integer.parseInt(formulas[3])<40){
            columna1t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        }else if (Integer.parseInt(formulas[3])<50){
            columna1t1.setTextColor(Color.parseColor("#f77111"));
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        }else {
            columna1t1.setTextColor(Color.parseColor("#229b31"));
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }
        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowfor.addView(columna4t1);
        tabla1.addView(rowfor);

        //total table
        TableRow rowt = new TableRow(this);
        // The total row is added last and uses the summary-row sizes. Its percentage is the
        // count-weighted figure over all four groups.
        rowt.setLayoutParams(params);
        columna1t1 = new TextView(this);
        columna1t1.setText(total[0]);
        columna1t1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth<600){
            columna1t1.setTextSize(18);
        } else if (dpWidth <720){
            columna1t1.setTextSize(24);
        } else {
            columna1t1.setTextSize(30);
        }
        columna1t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(columna1t1);
        columna2t1 = new TextView(this);
        columna2t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna2t1.setText(total[1]);
        if (dpWidth<600){
            columna2t1.setTextSize(18);
        } else if (dpWidth <720){
            columna2t1.setTextSize(24);
        } else {
            columna2t1.setTextSize(30);
        }
        columna2t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(columna2t1);
        columna3t1 = new TextView(this);
        columna3t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna3t1.setText(total[2]);
        if (dpWidth<600){
            columna3t1.setTextSize(18);
        } else if (dpWidth <720){
            columna3t1.setTextSize(24);
        } else {
            columna3t1.setTextSize(30);
        }
        columna3t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(columna3t1);
        columna4t1 = new TextView(this);
        columna4t1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna4t1.setText(total[3]);
        if (dpWidth<600){
            columna4t1.setTextSize(18);
        } else if (dpWidth <720){
            columna4t1.setTextSize(24);
        } else {
            columna4t1.setTextSize(30);
        }

        // Same 40 and 50 cut-offs. As on the summary rows, the label column is left uncoloured.
        if (Integer.parseInt(total[3]) < 40) {
            columna2t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna3t1.setTextColor(Color.parseColor("#ad2b1d"));
            columna4t1.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total[3]) < 50) {
            columna2t1.setTextColor(Color.parseColor("#f77111"));
            columna3t1.setTextColor(Color.parseColor("#f77111"));
            columna4t1.setTextColor(Color.parseColor("#f77111"));
        } else {
            columna2t1.setTextColor(Color.parseColor("#229b31"));
            columna3t1.setTextColor(Color.parseColor("#229b31"));
            columna4t1.setTextColor(Color.parseColor("#229b31"));
        }

        columna4t1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(columna4t1);
        tabla1.addView(rowt);

    }

    /**
     * Rebuilds the score table as a header row plus one totals row from the stored question and
     * correct-answer counts. Needs prefs2, miestilo and dpWidth set first, and miestilo.textCol
     * must be a colour string that Color.parseColor accepts.
     */
    public void rellenaScoreIV() {
        TableLayout tabla1;
        int portotal;

        tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // Cleared first so a repeated call replaces the table instead of adding a second header
        // and totals row.
        tabla1.removeAllViews();

        String[] cabecera = new String[4];
        cabecera[0] = getString(R.string.grupos);
        cabecera[1] = getString(R.string.total);
        cabecera[2] = getString(R.string.aciertos);
        cabecera[3] = getString(R.string.porcentaje);
        // Preguntas totales y aciertos totales

        double totmix=prefs2.getInt("totmixpreg",0);
        double acimix=prefs2.getInt("totmixac",0);

        // With no stored questions totmix is 0 and this gives NaN or infinity, which is why
        // portotal stays 0 unless totmix is nonzero.
        double por=(100*acimix)/totmix;

        portotal=0;
        if (totmix!=0) {
            // Whole percent, e.g. 2 right out of 3 gives 66.67, shown as 67.
            portotal = (int) Math.round(por);
            if (por - portotal >= 0.5) {
                portotal = portotal + 1;
            }
        }

        String[] total2 = new String[4];
        total2[0] = getString(R.string.total);
        // Read again as ints so the counts print without a decimal part.
        total2[1] = String.valueOf(prefs2.getInt("totmixpreg",0));
        total2[2] = String.valueOf(prefs2.getInt("totmixac",0));
        total2[3] = String.valueOf(portotal);

        TextView tv1,tv2,tv3,tv4,tvhead;
        TableRow head,rowtot;

        head = new TableRow(this);

        TableRow.LayoutParams p = new TableRow.LayoutParams();
        // The margin is in pixels, not dp, and the same params object is reused for the totals
        // row.
        p.topMargin = 100;

        head.setLayoutParams(p);


        tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);
        // Size tiers by width in dp are under 600, 600 to 719, and 720 and up. Header text stays 2
        // sp larger than the totals row in every tier.
        if(dpWidth<600) {
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else {
            tvhead.setTextSize(32);
        }
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));

        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[1]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) {
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else {
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[2]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) {
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else {
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[3]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) {
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else {
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tabla1.addView(head);


        //row Totales
        rowtot = new TableRow(this);
        rowtot.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(total2[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600) {
            tv1.setTextSize(18);
        }else if(dpWidth<720){
            tv1.setTextSize(24);
        }else {
            tv1.setTextSize(30);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv1);

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total2[1]);
        if(dpWidth<600) {
            tv2.setTextSize(18);
        }else if(dpWidth<720){
            tv2.setTextSize(24);
        }else {
            tv2.setTextSize(30);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv2);

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total2[2]);
        if(dpWidth<600) {
            tv3.setTextSize(18);
        }else if(dpWidth<720){
            tv3.setTextSize(24);
        }else {
            tv3.setTextSize(30);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv3);

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total2[3]);
        if(dpWidth<600) {
            tv4.setTextSize(18);
        }else if(dpWidth<720){
            tv4.setTextSize(24);
        }else {
            tv4.setTextSize(30);
        }
        // Thresholds apply to the rounded percent: below 40 is red, 40 to 49 is orange, 50 and
        // above is green. Only the three number cells change colour, and the label keeps the style
        // colour.
        if (Integer.parseInt(total2[3])<40){
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total2[3])<50){
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv4);

        tabla1.addView(rowtot);
    }

    /*
     * Activity that shows the quiz score table, one row per mineral group, plus a summary row for each
     * family and a grand total. prefs2, miestilo and dpWidth must be assigned before rellenaScoreV is
     * called.
     */
    /**
     * Reads the stored question and correct-answer counts for each mineral group
     * and lays them out as colour-coded rows of the score table.
     */
    public void rellenaScoreV() {
        // This is the column order of the header and of every row array below: label, questions,
        // correct answers, percentage. Index 3 is parsed back to an int to choose the row colour.
        String [] cabecera=new String[4];

        cabecera[0] = getString(R.string.grupos);
        cabecera[1] = getString(R.string.total);
        cabecera[2] = getString(R.string.aciertos);
        cabecera[3] = getString(R.string.porcentaje);

        double toti, acii, tot, aci, por, totns, acins, tots, acis;
        int portotal;

        // tot and aci collect every group. totns and acins collect only the seven non-silicate
        // groups, and tots and acis only the six silicate groups. Once all blocks have run, tot
        // equals totns + tots and aci equals acins + acis.
        tot = aci = totns = acins = tots = acis = 0;
        // Each group block follows the same steps: read the pair of counters, add them into the
        // family sums and the grand sums, then compute the group percentage. The "preg" key holds
        // questions asked and the "ac" key holds correct answers. Both default to 0 when absent.
        toti = prefs2.getInt("totnati2preg", 0);
        acii = prefs2.getInt("totnati2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        // Counts are held as doubles so this is a floating-point division. With ints, 2 correct of
        // 3 would give 66 instead of 66.67, which rounds to 67. When toti is 0 the division gives
        // NaN or infinity rather than throwing. The guard below then leaves portotal at 0, so a
        // group never attempted shows 0 and a red row.
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            // Math.round rounds half up: 1 correct of 8 (12.5) shows 13, and 2 of 3 (66.67) shows
            // 67.
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] nativos = new String[4];
        nativos[0] = getString(R.string.nativos);
        // The displayed counts are read again from the same keys rather than taken from toti and
        // acii. A renamed key must be changed in both places or the row will show counts that do
        // not match its percentage.
        nativos[1] = String.valueOf(prefs2.getInt("totnati2preg", 0));
        nativos[2] = String.valueOf(prefs2.getInt("totnati2ac", 0));
        nativos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totsul2preg", 0);
        acii = prefs2.getInt("totsul2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] sulfuros = new String[4];
        sulfuros[0] = getString(R.string.sulfuros);
        sulfuros[1] = String.valueOf(prefs2.getInt("totsul2preg", 0));
        sulfuros[2] = String.valueOf(prefs2.getInt("totsul2ac", 0));
        sulfuros[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totoxi2preg", 0);
        acii = prefs2.getInt("totoxi2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] oxidos = new String[4];
        oxidos[0] = getString(R.string.oxidos);
        oxidos[1] = String.valueOf(prefs2.getInt("totoxi2preg", 0));
        oxidos[2] = String.valueOf(prefs2.getInt("totoxi2ac", 0));
        oxidos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("tothal2preg", 0);
        acii = prefs2.getInt("tothal2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] haluros = new String[4];
        haluros[0] = getString(R.string.haluros);
        haluros[1] = String.valueOf(prefs2.getInt("tothal2preg", 0));
        haluros[2] = String.valueOf(prefs2.getInt("tothal2ac", 0));
        haluros[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totcar2preg", 0);
        acii = prefs2.getInt("totcar2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] carbonatos = new String[4];
        carbonatos[0] = getString(R.string.carbonatos);
        carbonatos[1] = String.valueOf(prefs2.getInt("totcar2preg", 0));
        carbonatos[2] = String.valueOf(prefs2.getInt("totcar2ac", 0));
        carbonatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totsulfts2preg", 0);
        acii = prefs2.getInt("totsulfts2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] sulfatos = new String[4];
        sulfatos[0] = getString(R.string.sulfatos);
        sulfatos[1] = String.valueOf(prefs2.getInt("totsulfts2preg", 0));
        sulfatos[2] = String.valueOf(prefs2.getInt("totsulfts2ac", 0));
        sulfatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totfos2preg", 0);
        acii = prefs2.getInt("totfos2ac", 0);

        tot += toti;
        totns += toti;
        aci += acii;
        acins += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] fosfatos = new String[4];
        fosfatos[0] = getString(R.string.fosfatos);
        fosfatos[1] = String.valueOf(prefs2.getInt("totfos2preg", 0));
        fosfatos[2] = String.valueOf(prefs2.getInt("totfos2ac", 0));
        fosfatos[3] = String.valueOf(portotal);

        // The non-silicate percentage is pooled from the summed counts, not averaged over group
        // percentages. For example, 1 of 1 in one group and 0 of 9 in another gives 10, not 50.
        // This must come after all seven non-silicate blocks have added into totns and acins.
        por = (100 * acins / totns);
        portotal = 0;
        if (totns != 0) {
            portotal = (int) Math.round(100 * acins / totns);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] nosil = new String[4];
        nosil[0] = getString(R.string.nosilicatos);
        // Sums of stored ints are exact in a double, so the cast back to int shows the count
        // unchanged.
        nosil[1] = String.valueOf((int) totns);
        nosil[2] = String.valueOf((int) acins);
        nosil[3] = String.valueOf(portotal);


        // From here the counts add into the silicate sums tots and acis instead of totns and
        // acins.
        toti = prefs2.getInt("totneso2preg", 0);
        acii = prefs2.getInt("totneso2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] nesosilicatos = new String[4];
        nesosilicatos[0] = getString(R.string.nesosilicatos);
        nesosilicatos[1] = String.valueOf(prefs2.getInt("totneso2preg", 0));
        nesosilicatos[2] = String.valueOf(prefs2.getInt("totneso2ac", 0));
        nesosilicatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totsoro2preg", 0);
        acii = prefs2.getInt("totsoro2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] sorosilicatos = new String[4];
        sorosilicatos[0] = getString(R.string.sorosilicatos);
        sorosilicatos[1] = String.valueOf(prefs2.getInt("totsoro2preg", 0));
        sorosilicatos[2] = String.valueOf(prefs2.getInt("totsoro2ac", 0));
        sorosilicatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totciclo2preg", 0);
        acii = prefs2.getInt("totciclo2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] ciclosilicatos = new String[4];
        ciclosilicatos[0] = getString(R.string.ciclosilicatos);
        ciclosilicatos[1] = String.valueOf(prefs2.getInt("totciclo2preg", 0));
        ciclosilicatos[2] = String.valueOf(prefs2.getInt("totciclo2ac", 0));
        ciclosilicatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totino2preg", 0);
        acii = prefs2.getInt("totino2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] inosilicatos = new String[4];
        inosilicatos[0] = getString(R.string.inosilicatos);
        inosilicatos[1] = String.valueOf(prefs2.getInt("totino2preg", 0));
        inosilicatos[2] = String.valueOf(prefs2.getInt("totino2ac", 0));
        inosilicatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("totfilo2preg", 0);
        acii = prefs2.getInt("totfilo2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] filosilicatos = new String[4];
        filosilicatos[0] = getString(R.string.filosilicatos);
        filosilicatos[1] = String.valueOf(prefs2.getInt("totfilo2preg", 0));
        filosilicatos[2] = String.valueOf(prefs2.getInt("totfilo2ac", 0));
        filosilicatos[3] = String.valueOf(portotal);

        toti = prefs2.getInt("tottecto2preg", 0);
        acii = prefs2.getInt("tottecto2ac", 0);

        tot += toti;
        tots += toti;
        aci += acii;
        acis += acii;
        por = (100 * acii / toti);
        portotal = 0;
        if (toti != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] tectosilicatos = new String[4];
        tectosilicatos[0] = getString(R.string.tectosilicatos);
        tectosilicatos[1] = String.valueOf(prefs2.getInt("tottecto2preg", 0));
        tectosilicatos[2] = String.valueOf(prefs2.getInt("tottecto2ac", 0));
        tectosilicatos[3] = String.valueOf(portotal);

        // Pooled the same way as the non-silicate summary, over the six silicate groups. It must
        // come after all six silicate blocks.
        por = (100 * acis / tots);
        portotal = 0;
        if (tots != 0) {
            portotal = (int) Math.round(100 * acis / tots);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] sil = new String[4];
        sil[0] = getString(R.string.silicatos);
        sil[1] = String.valueOf((int) tots);
        sil[2] = String.valueOf((int) acis);
        sil[3] = String.valueOf(portotal);

        // The grand total is pooled over all thirteen groups from tot and aci, not derived from
        // the two family percentages.
        por = (100 * aci / tot);
        portotal = 0;
        if (tot != 0) {
            portotal = (int) Math.round(por);
            if (((por - portotal) >= 0.5)) {
                portotal += 1;
            }
        }
        String[] total = new String[4];
        total[0] = getString(R.string.total);
        total[1] = String.valueOf((int) tot);
        total[2] = String.valueOf((int) aci);
        total[3] = String.valueOf(portotal);

        // The current content view must contain a TableLayout with id tabla1. Otherwise
        // findViewById returns null and the next call fails.
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // Clearing first lets this method be called again to refresh the table without stacking
        // duplicate rows.
        tabla1.removeAllViews();

        TableRow head = new TableRow(this);
        // A single LayoutParams instance is set on the header and on the rows that use p, so
        // changing p changes all of them. The margin value is in pixels.
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        p.topMargin=100;
        head.setLayoutParams(p);
        TextView tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);
        // dpWidth selects one of three size steps: below 600, from 600 to just under 720, and 720
        // or more. Header cells use 20, 26 or 32, summary rows 18, 24 or 30, and group rows 16, 22
        // or 28. TextView.setTextSize(float) takes scaled-pixel units.
        if(dpWidth<600){
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else{
            tvhead.setTextSize(32);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. miestilo
        // must therefore be set before this method runs, and its textCol must hold a colour string
        // that parseColor accepts.
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);
        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[1]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600){
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else{
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);
        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[2]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600){
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else{
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);
        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[3]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600){
            tvhead.setTextSize(20);
        }else if(dpWidth<720){
            tvhead.setTextSize(26);
        }else{
            tvhead.setTextSize(32);
        }
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);
        tabla1.addView(head);

        // Rows are coloured red below 40 %, orange below 50 %, green otherwise
        TableRow rownosil = new TableRow(this);
        // The non-silicate summary row is shown before its seven groups, although its numbers are
        // computed after them. Its label keeps the theme colour, and only the three number cells
        // take the score colour.
        rownosil.setLayoutParams(p);
        TextView tv1 = new TextView(this);
        tv1.setText(nosil[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600){
            tv1.setTextSize(18);
        }else if(dpWidth<720){
            tv1.setTextSize(24);
        }else{
            tv1.setTextSize(30);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rownosil.addView(tv1);
        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nosil[1]);
        if(dpWidth<600){
            tv2.setTextSize(18);
        }else if(dpWidth<720){
            tv2.setTextSize(24);
        }else{
            tv2.setTextSize(30);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rownosil.addView(tv2);
        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nosil[2]);
        if(dpWidth<600){
            tv3.setTextSize(18);
        }else if(dpWidth<720){
            tv3.setTextSize(24);
        }else{
            tv3.setTextSize(30);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rownosil.addView(tv3);
        TextView tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nosil[3]);
        if(dpWidth<600){
            tv4.setTextSize(18);
        }else if(dpWidth<720){
            tv4.setTextSize(24);
        }else{
            tv4.setTextSize(30);
        }
        // The string parsed here came from String.valueOf(int), so parseInt always gets a valid
        // integer.
        if(Integer.parseInt(nosil[3])<40){
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(nosil[3])<50){
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rownosil.addView(tv4);
        tabla1.addView(rownosil);

        // Group rows colour all four cells, label included, and use a smaller text size than the
        // summary rows.
        TableRow row2 = new TableRow(this);
        row2.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(nativos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row2.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nativos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row2.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nativos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row2.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nativos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        // The colour thresholds are repeated in each of the sixteen coloured rows, so a change to
        // them must reach every row.
        if(Integer.parseInt(nativos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(nativos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row2.addView(tv4);
        tabla1.addView(row2);

        TableRow row3 = new TableRow(this);
        row3.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sulfuros[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row3.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sulfuros[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row3.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sulfuros[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row3.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sulfuros[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(sulfuros[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(sulfuros[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row3.addView(tv4);
        tabla1.addView(row3);

        TableRow row4 = new TableRow(this);
        row4.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(oxidos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row4.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(oxidos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row4.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(oxidos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row4.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(oxidos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(oxidos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(oxidos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row4.addView(tv4);
        tabla1.addView(row4);

        TableRow row5 = new TableRow(this);
        row5.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(haluros[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row5.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(haluros[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row5.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(haluros[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row5.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(haluros[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(haluros[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(haluros[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row5.addView(tv4);
        tabla1.addView(row5);

        TableRow row6 = new TableRow(this);
        row6.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(carbonatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row6.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(carbonatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row6.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(carbonatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row6.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(carbonatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(carbonatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(carbonatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row6.addView(tv4);
        tabla1.addView(row6);

        TableRow row7 = new TableRow(this);
        row7.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sulfatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row7.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sulfatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row7.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sulfatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row7.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sulfatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(sulfatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(sulfatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row7.addView(tv4);
        tabla1.addView(row7);

        TableRow row8 = new TableRow(this);
        row8.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(fosfatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row8.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(fosfatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row8.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(fosfatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row8.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(fosfatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(fosfatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(fosfatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row8.addView(tv4);
        tabla1.addView(row8);

        // The silicate summary row sits between the last non-silicate group and the six silicate
        // groups. As in the other summary rows, only the number cells take the score colour.
        TableRow rowsil = new TableRow(this);
        tv1 = new TextView(this);
        tv1.setText(sil[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        tv1.setTextSize(18);
        if(dpWidth<600){
            tv1.setTextSize(18);
        }else if(dpWidth<720){
            tv1.setTextSize(24);
        }else{
            tv1.setTextSize(30);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsil.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sil[1]);
        if(dpWidth<600){
            tv2.setTextSize(18);
        }else if(dpWidth<720){
            tv2.setTextSize(24);
        }else{
            tv2.setTextSize(30);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowsil.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sil[2]);
        if(dpWidth<600){
            tv3.setTextSize(18);
        }else if(dpWidth<720){
            tv3.setTextSize(24);
        }else{
            tv3.setTextSize(30);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowsil.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sil[3]);
        if(dpWidth<600){
            tv4.setTextSize(18);
        }else if(dpWidth<720){
            tv4.setTextSize(24);
        }else{
            tv4.setTextSize(30);
        }
        if(Integer.parseInt(sil[3])<40){
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(sil[3])<50){
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowsil.addView(tv4);
        tabla1.addView(rowsil);

        TableRow row9= new TableRow(this);
        row9.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(nesosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row9.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(nesosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row9.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(nesosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row9.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(nesosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(nesosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(nesosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row9.addView(tv4);
        tabla1.addView(row9);

        TableRow row10 = new TableRow(this);
        row10.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sorosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row10.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sorosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row10.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sorosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row10.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sorosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(sorosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(sorosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row10.addView(tv4);
        tabla1.addView(row10);

        TableRow row11 = new TableRow(this);
        row11.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(ciclosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row11.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(ciclosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row11.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(ciclosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row11.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(ciclosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(ciclosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(ciclosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row11.addView(tv4);
        tabla1.addView(row11);

        TableRow row12 = new TableRow(this);
        row12.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(inosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row12.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(inosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row12.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(inosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row12.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(inosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(inosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(inosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row12.addView(tv4);
        tabla1.addView(row12);

        TableRow row13 = new TableRow(this);
        row13.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(filosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row13.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(filosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row13.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(filosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row13.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(filosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(filosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(filosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row13.addView(tv4);
        tabla1.addView(row13);

        TableRow row14 = new TableRow(this);
        row14.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(tectosilicatos[0]);
        if(dpWidth<600){
            tv1.setTextSize(16);
        }else if(dpWidth<720){
            tv1.setTextSize(22);
        }else{
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        row14.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(tectosilicatos[1]);
        if(dpWidth<600){
            tv2.setTextSize(16);
        }else if(dpWidth<720){
            tv2.setTextSize(22);
        }else{
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        row14.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(tectosilicatos[2]);
        if(dpWidth<600){
            tv3.setTextSize(16);
        }else if(dpWidth<720){
            tv3.setTextSize(22);
        }else{
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        row14.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(tectosilicatos[3]);
        if(dpWidth<600){
            tv4.setTextSize(16);
        }else if(dpWidth<720){
            tv4.setTextSize(22);
        }else{
            tv4.setTextSize(28);
        }
        if(Integer.parseInt(tectosilicatos[3])<40){
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(tectosilicatos[3])<50){
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        row14.addView(tv4);
        tabla1.addView(row14);

        // The grand total row closes the table. Its label keeps the theme colour, and its numbers
        // are coloured by the pooled percentage over all groups.
        TableRow rowt = new TableRow(this);
        rowt.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(total[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if(dpWidth<600){
            tv1.setTextSize(18);
        }else if(dpWidth<720){
            tv1.setTextSize(24);
        }else{
            tv1.setTextSize(30);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total[1]);
        if(dpWidth<600){
            tv2.setTextSize(18);
        }else if(dpWidth<720){
            tv2.setTextSize(24);
        }else{
            tv2.setTextSize(30);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total[2]);
        if(dpWidth<600){
            tv3.setTextSize(18);
        }else if(dpWidth<720){
            tv3.setTextSize(24);
        }else{
            tv3.setTextSize(30);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total[3]);
        if(dpWidth<600){
            tv4.setTextSize(18);
        }else if(dpWidth<720){
            tv4.setTextSize(24);
        }else{
            tv4.setTextSize(30);
        }
        if(Integer.parseInt(total[3])<40){
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        }else if(Integer.parseInt(total[3])<50){
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        }else{
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv4);
        tabla1.addView(rowt);
    }

    /*
     * Activity that shows the stored quiz results as a table: one row per group and a final row with
     * the overall total.
     */
    /**
     * Rebuilds tabla1 from prefs2. It adds a header row, six group rows and a total row, in that
     * order. prefs2, miestilo and dpWidth must already be set. miestilo.textCol must be a colour
     * string that Color.parseColor accepts, or the call throws.
     */
    public void rellenaScoreVI() {
        String[] cabecera = {getString(R.string.grupos), getString(R.string.total), getString(R.string.aciertos), getString(R.string.porcentaje)};
        double tot = 0, aci = 0;
        // A missing key reads as 0, so a group never played shows 0 questions, 0 correct and 0
        // percent. The keys must have been stored as ints, or getInt throws ClassCastException.
        double toti = prefs2.getInt("totsed2preg", 0);
        double acii = prefs2.getInt("totsed2ac", 0);
        tot += toti;
        aci += acii;
        // This is floating-point division, so a toti of 0 gives NaN or Infinity instead of an
        // exception. That value is only used inside the toti != 0 guard, and portotal stays 0
        // otherwise.
        double por = 100 * acii / toti;
        int portotal = 0;
        if (toti != 0) {
            // Math.round rounds halves up. For example, 2 correct out of 3 gives 66.67, which
            // becomes 67, and 1 out of 8 gives 12.5, which becomes 13.
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        // The counts are read again as ints for display, because String.valueOf of the double toti
        // would print "3.0" instead of "3".
        String[] sedimentarios = {getString(R.string.sedimentarios), String.valueOf(prefs2.getInt("totsed2preg", 0)), String.valueOf(prefs2.getInt("totsed2ac", 0)), String.valueOf(portotal)};

        // The same computation repeats for each group. tot and aci keep accumulating across all
        // six groups for the total row.
        toti = prefs2.getInt("totexo2preg", 0);
        acii = prefs2.getInt("totexo2ac", 0);
        tot += toti;
        aci += acii;
        por = 100 * acii / toti;
        portotal = 0;
        if (toti != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        String[] exogenos = {getString(R.string.exogenos), String.valueOf(prefs2.getInt("totexo2preg", 0)), String.valueOf(prefs2.getInt("totexo2ac", 0)), String.valueOf(portotal)};

        toti = prefs2.getInt("tothid2preg", 0);
        acii = prefs2.getInt("tothid2ac", 0);
        tot += toti;
        aci += acii;
        por = 100 * acii / toti;
        portotal = 0;
        if (toti != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        String[] hidrotermales = {getString(R.string.hidrotermales), String.valueOf(prefs2.getInt("tothid2preg", 0)), String.valueOf(prefs2.getInt("tothid2ac", 0)), String.valueOf(portotal)};


        toti = prefs2.getInt("totmet2preg", 0);
        acii = prefs2.getInt("totmet2ac", 0);
        tot += toti;
        aci += acii;
        por = 100 * acii / toti;
        portotal = 0;
        if (toti != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        String[] metamorficos = {getString(R.string.metamorficos), String.valueOf(prefs2.getInt("totmet2preg", 0)), String.valueOf(prefs2.getInt("totmet2ac", 0)), String.valueOf(portotal)};


        toti = prefs2.getInt("tottar2preg", 0);
        acii = prefs2.getInt("tottar2ac", 0);
        tot += toti;
        aci += acii;
        por = 100 * acii / toti;
        portotal = 0;
        if (toti != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        String[] tardimagmaticos = {getString(R.string.tardimagmaticos), String.valueOf(prefs2.getInt("tottar2preg", 0)), String.valueOf(prefs2.getInt("tottar2ac", 0)), String.valueOf(portotal)};


        toti = prefs2.getInt("totmag2preg", 0);
        acii = prefs2.getInt("totmag2ac", 0);
        tot += toti;
        aci += acii;
        por = 100 * acii / toti;
        portotal = 0;
        if (toti != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        String[] magmaticos = {getString(R.string.magmaticos), String.valueOf(prefs2.getInt("totmag2preg", 0)), String.valueOf(prefs2.getInt("totmag2ac", 0)), String.valueOf(portotal)};

        // The overall percentage comes from the summed counts, not from an average of the group
        // percentages. For example, 1 of 1 plus 0 of 9 gives 10 percent, not 50.
        por = 100 * aci / tot;
        portotal = 0;
        // If no group has any questions, tot is 0 and the total row shows 0 percent.
        if (tot != 0) {
            double redondeado = Math.round(por);
            portotal = (int) redondeado;
            if ((por - portotal) >= 0.5) portotal++;
        }
        // tot and aci are sums of ints held in doubles. Casting them back keeps the display free
        // of a ".0" suffix.
        String[] total = {getString(R.string.total), String.valueOf((int) tot), String.valueOf((int) aci), String.valueOf(portotal)};


        TextView tv1, tv2, tv3, tv4;
        TableLayout tabla1 = findViewById(R.id.tabla1);
        // The table is cleared first, so calling this method again replaces the rows instead of
        // appending a second copy.
        tabla1.removeAllViews();

        TableRow head = new TableRow(this);
        // This one params object, with its top margin in pixels, is passed to the header and to
        // every data row.
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        p.topMargin = 100;
        head.setLayoutParams(p);
        TextView tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);
        // Text sizes here are in sp. Header cells use 20, 26 or 32 depending on whether dpWidth is
        // below 600, below 720, or larger.
        if (dpWidth < 600) tvhead.setTextSize(20);
        else if (dpWidth < 720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);

        // Header cells always use the style colour; only data rows are recoloured by score.
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        // Only the first column is left at default gravity; the three numeric columns are centred
        // horizontally.
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[1]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tvhead.setTextSize(20);
        else if (dpWidth < 720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[2]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tvhead.setTextSize(20);
        else if (dpWidth < 720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tvhead = new TextView(this);
        tvhead.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead.setText(cabecera[3]);
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tvhead.setTextSize(20);
        else if (dpWidth < 720) tvhead.setTextSize(26);
        else tvhead.setTextSize(32);
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        tabla1.addView(head);

        // The group rows are added in a fixed order: sedimentarios, exogenos, hidrotermales,
        // metamorficos, tardimagmaticos, magmaticos, then the total.
        TableRow rowsed = new TableRow(this);
        rowsed.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(sedimentarios[0]);
        // This colour is overwritten below by the score colour, since all four cells of a group
        // row are recoloured.
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        // Group row cells use 16, 22 or 28 sp with the same dpWidth breakpoints as the header.
        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(sedimentarios[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(sedimentarios[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(sedimentarios[3]);

        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // parseInt cannot fail here, because the value came from String.valueOf of an int. Below
        // 40 takes the first colour, 40 to 49 the second, and 50 and above the third. An empty
        // group shows 0, so it falls in the first band.
        if (Integer.parseInt(sedimentarios[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(sedimentarios[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowsed.addView(tv4);
        tabla1.addView(rowsed);


        TableRow rowexo = new TableRow(this);
        rowexo.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(exogenos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(exogenos[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(exogenos[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(exogenos[3]);
        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // The same three score bands as the first group row: below 40, below 50, and the rest.
        if (Integer.parseInt(exogenos[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(exogenos[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowexo.addView(tv4);
        tabla1.addView(rowexo);


        TableRow rowhid = new TableRow(this);
        rowhid.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(hidrotermales[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(hidrotermales[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(hidrotermales[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(hidrotermales[3]);

        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // The same three score bands, below 40, below 50 and the rest, applied to the whole row.
        if (Integer.parseInt(hidrotermales[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(hidrotermales[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowhid.addView(tv4);
        tabla1.addView(rowhid);

        TableRow rowmag = new TableRow(this);
        rowmag.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(metamorficos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(metamorficos[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(metamorficos[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(metamorficos[3]);

        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // The same score bands, applied to all four cells of this row.
        if (Integer.parseInt(metamorficos[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(metamorficos[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowmag.addView(tv4);
        tabla1.addView(rowmag);

        TableRow rowtar = new TableRow(this);
        rowtar.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(tardimagmaticos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(tardimagmaticos[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(tardimagmaticos[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(tardimagmaticos[3]);

        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // The same score bands, applied to all four cells of this row.
        if (Integer.parseInt(tardimagmaticos[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(tardimagmaticos[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowtar.addView(tv4);
        tabla1.addView(rowtar);

        TableRow rowmet = new TableRow(this);
        rowmet.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(magmaticos[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));

        if (dpWidth < 600) tv1.setTextSize(16);
        else if (dpWidth < 720) tv1.setTextSize(22);
        else tv1.setTextSize(28);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(magmaticos[1]);

        if (dpWidth < 600) tv2.setTextSize(16);
        else if (dpWidth < 720) tv2.setTextSize(22);
        else tv2.setTextSize(28);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(magmaticos[2]);

        if (dpWidth < 600) tv3.setTextSize(16);
        else if (dpWidth < 720) tv3.setTextSize(22);
        else tv3.setTextSize(28);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(magmaticos[3]);

        if (dpWidth < 600) tv4.setTextSize(16);
        else if (dpWidth < 720) tv4.setTextSize(22);
        else tv4.setTextSize(28);

        // The same score bands, applied to all four cells of this row.
        if (Integer.parseInt(magmaticos[3]) < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(magmaticos[3]) < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }
        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowmet.addView(tv4);
        tabla1.addView(rowmet);

        TableRow rowt = new TableRow(this);
        rowt.setLayoutParams(p);
        tv1 = new TextView(this);
        tv1.setText(total[0]);

        // The total row's label keeps the style colour, because the score colouring below only
        // touches the three numeric cells.
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        // The total row uses 18, 24 or 30 sp, one step above the group rows, with the same dpWidth
        // breakpoints.
        if (dpWidth < 600) tv1.setTextSize(18);
        else if (dpWidth < 720) tv1.setTextSize(24);
        else tv1.setTextSize(30);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv1);
        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total[1]);

        if (dpWidth < 600) tv2.setTextSize(18);
        else if (dpWidth < 720) tv2.setTextSize(24);
        else tv2.setTextSize(30);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv2);
        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total[2]);

        if (dpWidth < 600) tv3.setTextSize(18);
        else if (dpWidth < 720) tv3.setTextSize(24);
        else tv3.setTextSize(30);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv3);
        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total[3]);

        if (dpWidth < 600) tv4.setTextSize(18);
        else if (dpWidth < 720) tv4.setTextSize(24);
        else tv4.setTextSize(30);

        // This uses the same 40 and 50 thresholds as the group rows, applied to the overall
        // percentage.
        if (Integer.parseInt(total[3]) < 40) {
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total[3]) < 50) {
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }

        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv4);
        tabla1.addView(rowt);
    }

    /*
     * Screen that shows quiz scores. Theme colours come from miestilo, and text sizes depend on
     * dpWidth.
     */
    /**
     * Fills tabla1 with a header row, one row per group and a total row. prefs2, miestilo and
     * dpWidth must be set before this is called. A key that was never stored reads as 0.
     */
    public void rellenaScoreVII() {
        String [] cabecera = {getString(R.string.grupos),getString(R.string.total),getString(R.string.aciertos),getString(R.string.porcentaje)};
        double totp = 0;
        double totac = 0;
        int portotal;
        double por;
        double toti;
        double acii;
        String [] diafanidad = new String[4];
        String [] formulas2 = new String[4];
        String [] total = new String[4];
        //diafanidad
        toti = prefs2.getInt("totdia2preg", 0);
        acii = prefs2.getInt("totdia2ac", 0);
        totp = totp + toti;
        totac = totac + acii;
        // Dividing doubles by zero gives NaN or Infinity, not an exception, so this line cannot
        // fail. The toti != 0 guard below keeps portotal at 0 when nothing was answered. For
        // example, 2 right of 3 gives 66.67, which rounds to 67.
        por = (acii * 100) / toti;
        portotal=0;
        if (toti != 0){
            portotal = (int) Math.round(por);
            if ((por - portotal) >= 0.5) {
                portotal++;
            }
        }

        diafanidad[0] = getString(R.string.diafanidad).toUpperCase();
        // This reads the same key as the calculation above, so the counts shown match the
        // percentage.
        diafanidad[1] = String.valueOf(prefs2.getInt("totdia2preg", 0));
        diafanidad[2] = String.valueOf(prefs2.getInt("totdia2ac", 0));
        diafanidad[3] = String.valueOf(portotal);

        //formulas
        toti = prefs2.getInt("totfor2preg", 0);
        acii = prefs2.getInt("totfor2ac", 0);
        totp = totp + toti;
        totac = totac + acii;
        // This follows the same rule as the first group: the zero check runs after the division,
        // and an empty group shows 0.
        por = (acii * 100) / toti;
        portotal=0;
        if (toti != 0){
            portotal = (int) Math.round(por);
            if ((por - portotal) >= 0.5) {
                portotal++;
            }
        }

        formulas2[0] = getString(R.string.formula2);
        formulas2[1] = String.valueOf(prefs2.getInt("totfor2preg", 0));
        formulas2[2] = String.valueOf(prefs2.getInt("totfor2ac", 0));
        formulas2[3] = String.valueOf(portotal);
        //cálculo del total
        por = (totac * 100) / totp;
        portotal=0;
        if (totp != 0){
            portotal = (int) Math.round(por);
            if ((por - portotal) >= 0.5) {
                portotal++;
            }
        }

        total[0] = getString(R.string.total);
        total[1] = String.valueOf((int) totp);
        total[2] = String.valueOf((int) totac);
        total[3] = String.valueOf(portotal);
        //TABLA DE RESULTADOS
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // Clearing first lets this run again without adding duplicate rows.
        tabla1.removeAllViews();
        //CREACIÓN DE TITULARES
        TableRow head = new TableRow(this);
        //le asignamos los parámetros de diseño
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        // All four rows share this one LayoutParams object, so changing p changes the spacing of
        // every row.
        p.topMargin = 100;
        head.setLayoutParams(p);

        TextView tvhead = new TextView(this);
        tvhead.setText(cabecera[0]);
        //tamaño del texto según la anchura de la pantalla
        if (dpWidth < 600) {
            tvhead.setTextSize(20);
        } else if (dpWidth < 720) {
            tvhead.setTextSize(26);
        } else {
            tvhead.setTextSize(32);
        }
        // Color.parseColor throws IllegalArgumentException if textCol is not a colour string it
        // can parse.
        tvhead.setTextColor(Color.parseColor(miestilo.textCol));
        tvhead.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead);

        TextView tvhead2 = new TextView(this);
        tvhead2.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead2.setText(cabecera[1]);
        tvhead2.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tvhead2.setTextSize(20);
        } else if (dpWidth < 720) {
            tvhead2.setTextSize(26);
        } else {
            tvhead2.setTextSize(32);
        }
        tvhead2.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead2);

        TextView tvhead3 = new TextView(this);
        tvhead3.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead3.setText(cabecera[2]);
        tvhead3.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tvhead3.setTextSize(20);
        } else if (dpWidth < 720) {
            tvhead3.setTextSize(26);
        } else {
            tvhead3.setTextSize(32);
        }
        tvhead3.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead3);

        TextView tvhead4 = new TextView(this);
        tvhead4.setGravity(Gravity.CENTER_HORIZONTAL);
        tvhead4.setText(cabecera[3]);
        tvhead4.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tvhead4.setTextSize(20);
        } else if (dpWidth < 720) {
            tvhead4.setTextSize(26);
        } else {
            tvhead4.setTextSize(32);
        }
        tvhead4.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tvhead4);

        tabla1.addView(head);
        //CREACIÓN DE FILAS: DIAFANIDAD / FÓRMULAS / TOTAL

        TableRow rowdia = new TableRow(this);
        //le asignamos los parámetros de diseño
        rowdia.setLayoutParams(p);

        TextView tv1 = new TextView(this);
        tv1.setText(diafanidad[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tv1.setTextSize(16);
        } else if (dpWidth < 720) {
            tv1.setTextSize(22);
        } else {
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdia.addView(tv1);

        // tv2 and tv3 get no colour here. The grade branch below sets it for all four cells.
        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(diafanidad[1]);
        if (dpWidth < 600) {
            tv2.setTextSize(16);
        } else if (dpWidth < 720) {
            tv2.setTextSize(22);
        } else {
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowdia.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(diafanidad[2]);
        if (dpWidth < 600) {
            tv3.setTextSize(16);
        } else if (dpWidth < 720) {
            tv3.setTextSize(22);
        } else {
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowdia.addView(tv3);

        TextView tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(diafanidad[3]);
        if (dpWidth < 600) {
            tv4.setTextSize(16);
        } else if (dpWidth < 720) {
            tv4.setTextSize(22);
        } else {
            tv4.setTextSize(28);
        }
        //según la calificación numérica cambiamos de color
        if (Integer.parseInt(diafanidad[3])  < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(diafanidad[3])  < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }

        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowdia.addView(tv4);

        tabla1.addView(rowdia);

        TableRow rowdur = new TableRow(this);
        //le asignamos los parámetros de diseño
        rowdur.setLayoutParams(p);

        // tv1 to tv4 are reused for each row. The colour branch for a row must come after all four
        // of that row's views are created, or it would recolour the previous row.
        tv1 = new TextView(this);
        tv1.setText(formulas2[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tv1.setTextSize(16);
        } else if (dpWidth < 720) {
            tv1.setTextSize(22);
        } else {
            tv1.setTextSize(28);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(tv1);

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(formulas2[1]);
        if (dpWidth < 600) {
            tv2.setTextSize(16);
        } else if (dpWidth < 720) {
            tv2.setTextSize(22);
        } else {
            tv2.setTextSize(28);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(tv2);

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(formulas2[2]);
        if (dpWidth < 600) {
            tv3.setTextSize(16);
        } else if (dpWidth < 720) {
            tv3.setTextSize(22);
        } else {
            tv3.setTextSize(28);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(tv3);

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(formulas2[3]);
        if (dpWidth < 600) {
            tv4.setTextSize(16);
        } else if (dpWidth < 720) {
            tv4.setTextSize(22);
        } else {
            tv4.setTextSize(28);
        }
        //según la calificación numérica cambiamos de color
        if (Integer.parseInt(formulas2[3])  < 40) {
            tv1.setTextColor(Color.parseColor("#ad2b1d"));
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(formulas2[3])  < 50) {
            tv1.setTextColor(Color.parseColor("#f77111"));
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv1.setTextColor(Color.parseColor("#229b31"));
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }

        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowdur.addView(tv4);

        tabla1.addView(rowdur);

        TableRow rowt = new TableRow(this);
        //le asignamos los parámetros de diseño
        rowt.setLayoutParams(p);

        tv1 = new TextView(this);
        tv1.setText(total[0]);
        tv1.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) {
            tv1.setTextSize(18);
        } else if (dpWidth < 720) {
            tv1.setTextSize(24);
        } else {
            tv1.setTextSize(30);
        }
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv1);

        tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total[1]);
        if (dpWidth < 600) {
            tv2.setTextSize(18);
        } else if (dpWidth < 720) {
            tv2.setTextSize(24);
        } else {
            tv2.setTextSize(30);
        }
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv2);

        tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total[2]);
        if (dpWidth < 600) {
            tv3.setTextSize(18);
        } else if (dpWidth < 720) {
            tv3.setTextSize(24);
        } else {
            tv3.setTextSize(30);
        }
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv3);

        tv4 = new TextView(this);
        tv4.setGravity(Gravity.CENTER_HORIZONTAL);
        tv4.setText(total[3]);
        if (dpWidth < 600) {
            tv4.setTextSize(18);
        } else if (dpWidth < 720) {
            tv4.setTextSize(24);
        } else {
            tv4.setTextSize(30);
        }
        //según la calificación numérica cambiamos de color
        if (Integer.parseInt(total[3])  < 40) {
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv4.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total[3])  < 50) {
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv4.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv4.setTextColor(Color.parseColor("#229b31"));
        }

        tv4.setTypeface(Typeface.DEFAULT_BOLD);
        rowt.addView(tv4);

        tabla1.addView(rowt);

    }

    /*
     * Score-table builders: each clears the table layout and fills it with a
     * header row and a totals row, coloured by the percentage reached.
     */
    /**
     * Builds the score table from the "totmix2preg" and "totmix2ac" counts. Needs prefs2, miestilo
     * and dpWidth set beforehand; a null prefs2 or miestilo throws here.
     */
    public void rellenaScoreVIII() {
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        // Cleared first so calling this again replaces the rows instead of appending a second
        // header and totals row.
        tabla1.removeAllViews();

        String[] cabecera = { getString(R.string.grupos), getString(R.string.total), getString(R.string.aciertos), getString(R.string.porcentaje) };

        double porcentaje;
        // A missing key reads as 0, which leaves a row of 0, 0, 0 with the percentage forced to 0.
        double totmix= prefs2.getInt("totmix2preg", 0);
        double acimix= prefs2.getInt("totmix2ac", 0);
        // When totmix is 0 this double division yields NaN instead of throwing, so the value must
        // only be used inside the guard below; portotal then stays 0.
        porcentaje= 100.0 * acimix / totmix;
        int portotal=0;
        if (totmix!=0) {
            // Percentage is rounded to a whole number, e.g. 7 right of 9 gives 77.77… and shows as
            // 78.
            portotal = (int) Math.round(porcentaje);
            if (porcentaje - portotal >= 0.5) portotal++;
        }
        // Counts are read again as ints so the table shows "9" rather than the "9.0" that
        // String.valueOf(double) would give; the percentage stays an int string, so parseInt on it
        // below cannot fail.
        String[] total2 = { getString(R.string.total), String.valueOf(prefs2.getInt("totmix2preg", 0)), String.valueOf(prefs2.getInt("totmix2ac", 0)), String.valueOf(portotal) };

        TableRow head = new TableRow(this);
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        // Margin values in LayoutParams are pixels, not dp, so this gap varies with screen
        // density.
        p.topMargin = 100;
        head.setLayoutParams(p);
        TextView tv = new TextView(this);
        tv.setText(cabecera[0]);
        // Header text is sized in sp by width band: below 600, below 720, then larger; totals rows
        // use the same bands two points smaller.
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        // Color.parseColor throws IllegalArgumentException if textCol is not a valid colour
        // string.
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[1]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[2]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[3]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tabla1.addView(head);

        TableRow rowtot = new TableRow(this);
        // Reuses the header's LayoutParams object, so any change to p affects both rows.
        rowtot.setLayoutParams(p);
        tv = new TextView(this);
        tv.setText(total2[0]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(18);
        else if (dpWidth < 720) tv.setTextSize(24);
        else tv.setTextSize(30);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv);

        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total2[1]);
        // No text colour is set here because it depends on the percentage, which is applied once
        // the last cell exists.
        if (dpWidth < 600) tv2.setTextSize(18);
        else if (dpWidth < 720) tv2.setTextSize(24);
        else tv2.setTextSize(30);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total2[2]);
        if (dpWidth < 600) tv3.setTextSize(18);
        else if (dpWidth < 720) tv3.setTextSize(24);
        else tv3.setTextSize(30);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv3);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(total2[3]);
        if (dpWidth < 600) tv.setTextSize(18);
        else if (dpWidth < 720) tv.setTextSize(24);
        else tv.setTextSize(30);
        // Colour band comes from the rounded percentage: below 40, from 40 to 49, and 50 or more
        // each get their own colour. Only the count and percentage cells take it; the label keeps
        // the style colour.
        if (Integer.parseInt(total2[3])<40) {
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total2[3])<50) {
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv.setTextColor(Color.parseColor("#229b31"));
        }
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv);

        tabla1.addView(rowtot);
    }

    /**
     * Same layout as rellenaScoreVIII but reads the "totsmixpreg" and "totsmixac" counts, with the
     * same preconditions on prefs2, miestilo and dpWidth.
     */
    public void rellenaScoreIX() {
        TableLayout tabla1 = (TableLayout) findViewById(R.id.tabla1);
        tabla1.removeAllViews();

        String[] cabecera = { getString(R.string.grupos), getString(R.string.total), getString(R.string.aciertos), getString(R.string.porcentaje) };

        double porcentaje;
        double totmix= prefs2.getInt("totsmixpreg", 0);
        double acimix= prefs2.getInt("totsmixac", 0);
        // Same NaN case as above when the question count is 0; portotal stays 0.
        porcentaje= 100.0 * acimix / totmix;
        int portotal=0;
        if (totmix!=0) {
            portotal = (int) Math.round(porcentaje);
            if (porcentaje - portotal >= 0.5) portotal++;
        }
        String[] total2 = { getString(R.string.total), String.valueOf(prefs2.getInt("totsmixpreg", 0)), String.valueOf(prefs2.getInt("totsmixac", 0)), String.valueOf(portotal) };

        TableRow head = new TableRow(this);
        TableRow.LayoutParams p = new TableRow.LayoutParams();
        p.topMargin = 100;
        head.setLayoutParams(p);
        TextView tv = new TextView(this);
        tv.setText(cabecera[0]);
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[1]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[2]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(cabecera[3]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(20);
        else if (dpWidth < 720) tv.setTextSize(26);
        else tv.setTextSize(32);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        head.addView(tv);

        tabla1.addView(head);

        TableRow rowtot = new TableRow(this);
        rowtot.setLayoutParams(p);
        tv = new TextView(this);
        tv.setText(total2[0]);
        tv.setTextColor(Color.parseColor(miestilo.textCol));
        if (dpWidth < 600) tv.setTextSize(18);
        else if (dpWidth < 720) tv.setTextSize(24);
        else tv.setTextSize(30);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv);

        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER_HORIZONTAL);
        tv2.setText(total2[1]);
        if (dpWidth < 600) tv2.setTextSize(18);
        else if (dpWidth < 720) tv2.setTextSize(24);
        else tv2.setTextSize(30);
        tv2.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv2);

        TextView tv3 = new TextView(this);
        tv3.setGravity(Gravity.CENTER_HORIZONTAL);
        tv3.setText(total2[2]);
        if (dpWidth < 600) tv3.setTextSize(18);
        else if (dpWidth < 720) tv3.setTextSize(24);
        else tv3.setTextSize(30);
        tv3.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv3);

        tv = new TextView(this);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(total2[3]);
        if (dpWidth < 600) tv.setTextSize(18);
        else if (dpWidth < 720) tv.setTextSize(24);
        else tv.setTextSize(30);
        // Same colour bands as the other table: below 40, 40 to 49, and 50 or more.
        if (Integer.parseInt(total2[3])<40) {
            tv2.setTextColor(Color.parseColor("#ad2b1d"));
            tv3.setTextColor(Color.parseColor("#ad2b1d"));
            tv.setTextColor(Color.parseColor("#ad2b1d"));
        } else if (Integer.parseInt(total2[3])<50) {
            tv2.setTextColor(Color.parseColor("#f77111"));
            tv3.setTextColor(Color.parseColor("#f77111"));
            tv.setTextColor(Color.parseColor("#f77111"));
        } else {
            tv2.setTextColor(Color.parseColor("#229b31"));
            tv3.setTextColor(Color.parseColor("#229b31"));
            tv.setTextColor(Color.parseColor("#229b31"));
        }
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        rowtot.addView(tv);

        tabla1.addView(rowtot);
    }
}
