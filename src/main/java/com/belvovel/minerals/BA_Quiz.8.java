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
 * Activity that shows the quiz score table, one row per mineral group, plus a summary row for each
 * family and a grand total. prefs2, miestilo and dpWidth must be assigned before rellenaScoreV is
 * called.
 */
public class BA_Quiz extends AppCompatActivity {
    /**
     * Its textCol supplies the colour for header cells and for the labels of the summary rows.
     */
    public Z_Estilo miestilo;
    /**
     * Source of the per-group question and correct-answer counters read by rellenaScoreV.
     */
    private SharedPreferences prefs2;
    /**
     * Compared against 600 and 720 to pick one of three text-size steps for the table.
     */
    private float dpWidth;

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



}
