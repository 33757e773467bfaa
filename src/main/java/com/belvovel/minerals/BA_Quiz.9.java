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
 * Activity that shows the stored quiz results as a table: one row per group and a final row with
 * the overall total.
 */
public class BA_Quiz extends AppCompatActivity {
    /**
     * Compared against 600 and 720 to choose among three text sizes for every cell; it must be set
     * before rellenaScoreVI runs.
     */
    private float dpWidth;
    public Z_Estilo miestilo;
    /**
     * Holds the per-group counters read by rellenaScoreVI. Each group has a "...preg" key for
     * questions answered and a "...ac" key for correct answers.
     */
    private SharedPreferences prefs2;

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

        if (dpWidth < 600) tv4.setTextSize(18);
        else if (dpWidth < 720) tv4.setTextSize(24);
        else tv4.setTextSize(30);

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
}
