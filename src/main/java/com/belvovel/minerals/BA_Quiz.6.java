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
 * Activity that shows the quiz score table. Each group's question and correct-answer counts are
 * read from prefs2.
 */
public class BA_Quiz extends AppCompatActivity {

    public Z_Estilo miestilo;
    /**
     * Compared against 600 and 720 to pick one of three text-size bands. Below 600 is the
     * smallest, 600 to 719 the middle, and 720 or more the largest.
     */
    private float dpWidth;

    /**
     * Must be assigned before rellenaScoreIII runs, since every count in the table is read through
     * it.
     */
    private SharedPreferences prefs2;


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

}
