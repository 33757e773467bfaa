package com.belvovel.minerals;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class BA_Quiz extends AppCompatActivity {

    public Z_Estilo miestilo;
    private float dpWidth;
    private SharedPreferences prefs2;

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
}
