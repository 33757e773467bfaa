package com.belvovel.minerals;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/*
 * Score-table builders: each clears the table layout and fills it with a
 * header row and a totals row, coloured by the percentage reached.
 */
public class BA_Quiz extends AppCompatActivity {

    private float dpWidth;
    private SharedPreferences prefs2;
    public Z_Estilo miestilo;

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
