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
 * Screen that shows quiz scores. Theme colours come from miestilo, and text sizes depend on
 * dpWidth.
 */
public class BA_Quiz extends AppCompatActivity {
    //preferencias
    private SharedPreferences prefs2;
    //anchura de la pantalla
    private float dpWidth;
    //datos del color del fondo de pantalla
    public Z_Estilo miestilo;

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
}
