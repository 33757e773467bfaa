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
 * Activity whose shown method fills a score table from per-group counters kept in prefs2.
 */
public class BA_Quiz extends AppCompatActivity {

    public Z_Estilo miestilo;
    /**
     * This is only compared with 600 and 720 to pick one of three text-size tiers. Left at its
     * default of 0, it always selects the smallest tier.
     */
    private float dpWidth;
    /**
     * Keys ending in "preg" fill the total column and keys ending in "ac" fill the aciertos
     * column; a missing key counts as 0.
     */
    private SharedPreferences prefs2;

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

        toti=(double) prefs2.getInt("totsedpreg",0);
        acii=(double) prefs2.getInt("totsedac",0);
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

        toti=(double) prefs2.getInt("totexopreg",0);
        acii=(double) prefs2.getInt("totexoac",0);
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

        toti=(double) prefs2.getInt("tothidpreg",0);
        acii=(double) prefs2.getInt("tothidac",0);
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

        toti=(double) prefs2.getInt("totmagpreg",0);
        acii=(double) prefs2.getInt("totmagac",0);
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

        toti=(double) prefs2.getInt("totmetpreg",0);
        acii=(double) prefs2.getInt("totmetac",0);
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

        toti=(double) prefs2.getInt("tottarpreg",0);
        acii=(double) prefs2.getInt("tottarac",0);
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
        if(dpWidth<600) tv4.setTextSize(18);
        else if (dpWidth<720) tv4.setTextSize(24);
        else tv4.setTextSize(30);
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

}
