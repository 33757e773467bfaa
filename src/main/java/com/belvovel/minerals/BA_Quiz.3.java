package com.belvovel.minerals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

public class BA_Quiz extends AppCompatActivity {

    public Z_Estilo miestilo;
    /**
     * Screen width in dp, compared against the 480, 600 and 720 limits.
     */
    private float dpWidth;

    private RadioButton rb1, rb2;
    private CheckBox check1, check2, check3, check4, check5, check6, check7, check8, check9, check10, check11, check12, check13;
    private Spinner spinner;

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
        if (Build.VERSION.SDK_INT >= 24) {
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
}
