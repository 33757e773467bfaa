package com.belvovel.minerals;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Activity that shows quiz results as a table. The score data comes only from prefs2, the colors
 * from miestilo and the text sizes from dpWidth.
 */
public class BA_Quiz extends AppCompatActivity {

    /**
     * Screen width compared against 600 and 720 to pick one of three text sizes for every cell. If
     * the field is never set it stays 0, so the smallest sizes apply.
     */
    private float dpWidth;
    /**
     * Must be set before rellenaScoreI runs. Its textCol is passed to Color.parseColor, which
     * throws IllegalArgumentException on a string that is not a valid color.
     */
    public Z_Estilo miestilo;
    /**
     * Must be set before rellenaScoreI runs. Every count is read with getInt and a default of 0,
     * so a missing key counts as no questions asked.
     */
    private SharedPreferences prefs2;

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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        fosfatos=new String[]{getString(R.string.fosfatos), String.valueOf(prefs2.getInt("totfospreg", 0)),
                String.valueOf(prefs2.getInt("totfosac", 0)),String.valueOf(portotal)};




        /*TOTAL NO SILICATOS*/
        por = 100*(double) acins/totns;
        // Non-silicate subtotal. It must come after all seven non-silicate groups, because a group
        // read below this point would be left out of it.
        portotal=0;
        if(totns!=0) {
            // Same value as por. For example, 30 correct of 45 asked is 66.67 and shows 67.
            portotal = (int) Math.round(100*(double)acins/totns);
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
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
        por = 100*(double) acii/toti;
        portotal=0;
        if(toti!=0) {
            portotal = (int) Math.round(por);
            if((por - portotal)>=0.5) portotal++;
        }
        tectosilicatos=new String[]{getString(R.string.tectosilicatos), String.valueOf(prefs2.getInt("tottectopreg", 0)),
                String.valueOf(prefs2.getInt("tottectoac", 0)),String.valueOf(portotal)};


        /*TOTAL SILICATOS*/
        por = 100*(double) acis/tots;
        // Silicate subtotal. It must come after all six silicate groups have been added.
        portotal=0;
        if(tots!=0) {
            portotal = (int) Math.round(100*(double)acis/tots);
            if((por - portotal)>=0.5) portotal++;
        }
        String[] sil=new String[]{getString(R.string.silicatos), String.valueOf((int) tots),
                String.valueOf((int) acis),String.valueOf(portotal)};

        /*TOTAL*/
        por = 100*(double) aci/tot;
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

}
