/*
 * Shows one mineral's record sheet. onCreate binds the views, takes the record key from the
 * launching intent and hands it to rellenaFicha, which reads that row from the local SQLite table
 * MINE180 and appends its fields to the views. While filling, rellenaFicha also colours the
 * section headers by mineral class, turns every digit of the chemical formula into a subscript,
 * and shrinks long formulas on narrow screens. After filling, onCreate applies the saved colour
 * style through aplicaEstiloGeneral, which sets text colours, the scroll background and the action
 * bar, but not the header backgrounds. Tapping the image opens DA_Fotos with the same key as an
 * int, and tapping the credit line opens the stored author link.
 */
package com.belvovel.minerals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Screen for a single mineral record. All state lives in the view fields bound once in onCreate
 * and in the record key id, so both the fill method and the style method must run after those
 * bindings exist.
 */
public class AC_FichaMineral extends AppCompatActivity {

    /**
     * Views named with M alone act as headings. Of these, rellenaFicha writes text only into
     * nombreM and autorM, and gives nombreM, ambienteM, paragenesisM and propiedadesM the class
     * background colour. The views ending in 2M receive column values.
     */
    private TextView nombreM;
    private TextView tipoM;
    private TextView tipo2M;
    private TextView formulaM;
    private TextView formula2M;
    /**
     * Shows the mineral drawable resolved from column 2, and also works as the button that opens
     * the photo screen.
     */
    private ImageView imgM;
    private TextView ambienteM;
    private TextView ambiente2M;
    private TextView paragenesisM;
    private TextView paragenesis2M;
    private TextView propiedadesM;
    private TextView habitoM;
    private TextView habito2M;
    private TextView colorM;
    private TextView color2M;
    private TextView diafanidadM;
    private TextView diafanidad2M;
    private TextView brilloM;
    private TextView brillo2M;
    private TextView rayaM;
    private TextView raya2M;
    private TextView densidadM;
    private TextView densidad2M;
    private TextView durezaM;
    private TextView dureza2M;
    private TextView exfoliacionM;
    private TextView exfoliacion2M;
    private TextView fracturaM;
    private TextView fractura2M;
    /**
     * Photo credit line: it gets the author text from column 33 and a click listener that opens
     * the link from column 34.
     */
    private TextView autorM;
    private TextView grupoM;
    private TextView grupo2M;
    private TextView claseM;
    private TextView clase2M;
    private TextView sistemaM;
    private TextView sistema2M;
    /**
     * Style index read from the Style preferences in onCreate, 0 when it was never saved. It is
     * used only to build the Z_Estilo there.
     */
    private int numStyle;
    /**
     * Record key exactly as passed in the numFicha extra. The SQL query binds it as text, while
     * the image click parses it with Integer.parseInt, so it must hold a plain decimal integer for
     * the photo screen to open.
     */
    private String id;


    /**
     * The order of steps matters: views are bound before rellenaFicha appends to them, and the
     * style comes last, once all content is in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be inflated first, since every findViewById below returns null before
        // it.
        setContentView(R.layout.activity_ficha_mineral);

        // The tv numbers follow the layout order, not the field order; for example claseM is tv4
        // while formulaM is tv8. Check the layout before renumbering.
        nombreM = findViewById(R.id.tv1);
        tipoM = findViewById(R.id.tv2);
        tipo2M = findViewById(R.id.tv3);
        claseM = findViewById(R.id.tv4);
        clase2M = findViewById(R.id.tv5);
        grupoM = findViewById(R.id.tv6);
        grupo2M = findViewById(R.id.tv7);
        formulaM = findViewById(R.id.tv8);
        formula2M = findViewById(R.id.tv9);
        sistemaM = findViewById(R.id.tv10);
        sistema2M = findViewById(R.id.tv11);
        autorM = findViewById(R.id.tv12);
        imgM = findViewById(R.id.imageView);
        ambienteM = findViewById(R.id.tv14);
        ambiente2M = findViewById(R.id.tv15);
        paragenesisM = findViewById(R.id.tv16);
        paragenesis2M = findViewById(R.id.tv17);
        propiedadesM = findViewById(R.id.tv18);
        habitoM = findViewById(R.id.tv19);
        habito2M = findViewById(R.id.tv20);
        colorM = findViewById(R.id.tv21);
        color2M = findViewById(R.id.tv22);
        diafanidadM = findViewById(R.id.tv23);
        diafanidad2M = findViewById(R.id.tv24);
        brilloM = findViewById(R.id.tv25);
        brillo2M = findViewById(R.id.tv26);
        rayaM = findViewById(R.id.tv27);
        raya2M = findViewById(R.id.tv28);
        densidadM = findViewById(R.id.tv29);
        densidad2M = findViewById(R.id.tv30);
        durezaM = findViewById(R.id.tv31);
        dureza2M = findViewById(R.id.tv32);
        exfoliacionM = findViewById(R.id.tv33);
        exfoliacion2M = findViewById(R.id.tv34);
        fracturaM = findViewById(R.id.tv35);
        fractura2M = findViewById(R.id.tv36);

        // getStringExtra returns null when the extra is absent. In that case String.valueOf in
        // rellenaFicha binds the four-character text null rather than SQL NULL.
        id = getIntent().getStringExtra("numFicha");

        // The database read runs synchronously here on the UI thread, before the listeners and
        // style below are set up.
        rellenaFicha(id);

        // The listener reads the id field at click time, so it uses the same key that filled the
        // sheet.
        imgM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentout = new Intent(AC_FichaMineral.this, DA_Fotos.class);
                // DA_Fotos receives an int extra, not the string. Integer.parseInt accepts "12" as
                // 12 but throws NumberFormatException for " 12", "12a" or null.
                intentout.putExtra("id", Integer.parseInt(id));
                startActivity(intentout);
            }
        });

        // Private preferences file named Style; a missing style key yields index 0.
        SharedPreferences styles = getSharedPreferences("Style", MODE_PRIVATE);
        numStyle = styles.getInt("style", 0);
        // Z_Estilo must expose fondoCol, barCol, barTextCol and textCol as strings that
        // Color.parseColor accepts, such as #RRGGBB. Otherwise aplicaEstiloGeneral throws
        // IllegalArgumentException.
        final Z_Estilo miestilo = new Z_Estilo(numStyle);
        // Styling after filling works because setTextColor and setBackgroundColor act on the views
        // rather than on the appended text. The header backgrounds set by rellenaFicha are not
        // touched there, so the class colours survive.
        aplicaEstiloGeneral(miestilo);
    }

    /**
     * Loads the row whose Id equals the key and writes it into the views by appending, so any
     * layout text stays in front and a second call on the same screen would add the whole record
     * again. Columns are read by fixed index from SELECT *, so reordering MINE180's columns shifts
     * every field; columns 0, 3, 4, 5, 27 and 29 are never read. If no row matches, the loop body
     * never runs and only the scroll and the closes happen.
     */
    public void rellenaFicha(String id) {

        // Scrolls to the top so the name header is in view first; this runs before any content is
        // appended.
        final ScrollView scroll = findViewById(R.id.scr1);
        scroll.fullScroll(ScrollView.FOCUS_UP);

        //Obtener referencia a la BBDD en SQLite
        SQLiteDatabase db = openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);

        // The placeholder keeps the key out of the SQL text. String.valueOf on a String returns it
        // unchanged, except that null becomes the text null.
        Cursor cursor =  db.rawQuery("SELECT * FROM MINE180 WHERE Id=?", new String[]{String.valueOf(id)});


        // If several rows matched, each pass would append again, so the text of every match would
        // be concatenated. The image, header colours, link and formula size would then come from
        // the last row.
        while(cursor.moveToNext()) {

            // Screen width in density-independent pixels, used at the end to shrink long formulas.
            // Example: 1080 px at density 3.0 gives 360 dp.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            float dpWidth = (displayMetrics.widthPixels / displayMetrics.density);

            // getString yields null for a NULL cell. The name, class and formula, and the
            // environment names in columns 11, 13, 15, 17 and 19, are later dereferenced with
            // toUpperCase, equals or length, so those cells must not be NULL.
            String nombreMine = cursor.getString(1);
            String archivo = cursor.getString(2);
            // Column 6 feeds tipo2M; the tipoM heading itself gets no text here.
            String tipo = cursor.getString(6);
            String claseMine = cursor.getString(7);
            String grupo = cursor.getString(8);
            String formulaMine = cursor.getString(9);
            String sistema = cursor.getString(10);
            String ambiente1Mine = cursor.getString(11);
            String ambiente2Mine = cursor.getString(12);
            String ambiente3Mine = cursor.getString(13);
            String ambiente4Mine = cursor.getString(14);
            String ambiente5Mine = cursor.getString(15);
            String ambiente6Mine = cursor.getString(16);
            String ambiente7Mine = cursor.getString(17);
            String ambiente8Mine = cursor.getString(18);
            String ambiente9Mine = cursor.getString(19);
            String ambiente10Mine = cursor.getString(20);
            String habito = cursor.getString(21);
            String color = cursor.getString(22);
            String diafanidad = cursor.getString(23);
            String brillo = cursor.getString(24);
            String raya = cursor.getString(25);
            // Hardness comes from column 28 and density from column 26. The reads are not in
            // column order, so check indexes rather than line order when editing.
            String dureza = cursor.getString(28);
            String densidad = cursor.getString(26);
            String exfoliacion = cursor.getString(30);
            String fractura = cursor.getString(31);
            String paragenesis = cursor.getString(32);
            String autorfoto = cursor.getString(33);
            // Declared final because the credit click listener below captures it.
            final String linkautor = cursor.getString(34);

            // Looks up a drawable in this package by the file name stored in column 2;
            // getIdentifier returns 0 when no drawable of that name exists.
            final int imagenId = getResources().getIdentifier("com.belvovel.minerals:drawable/" + archivo, null, null);

            // toUpperCase uses the default locale, so the casing of the heading follows the device
            // language. nombreMine itself stays as stored, which the exact-name checks for the
            // formula further down rely on.
            nombreM.append(nombreMine.toUpperCase());

            tipo2M.append(tipo);

            clase2M.append(claseMine);
            grupo2M.append(grupo);

            sistema2M.append(sistema);

            // The property values in columns 21 to 31 are appended as plain text, so any markup in
            // them shows literally.
            habito2M.append(habito);
            color2M.append(color);
            diafanidad2M.append(diafanidad);
            brillo2M.append(brillo);
            raya2M.append(raya);
            dureza2M.append(dureza);
            densidad2M.append(densidad);
            exfoliacion2M.append(exfoliacion);
            fractura2M.append(fractura);

            autorM.append(autorfoto);
            // setOnClickListener replaces any earlier listener on the credit line, so only the
            // link of the last matching row is kept.
            autorM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_VIEW lets the system choose an app for the URI. Uri.parse does not
                    // validate the text, so failures show up in startActivity, for example
                    // ActivityNotFoundException when no app handles it. The catch turns any
                    // exception, including a NullPointerException from a null link, into a toast.
                    try {

                        Uri uri = Uri.parse(linkautor);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } catch(Exception e){

                        // The message language follows the device language code: es, fr and it get
                        // their own text, and every other code falls back to English.
                        String lang= Locale.getDefault().getLanguage();

                        if (lang.equals("es")) {

                            Toast.makeText(getApplicationContext(), "El link no funciona", Toast.LENGTH_SHORT).show();
                        }

                        else if (lang.equals("fr")) {

                            Toast.makeText(getApplicationContext(), "Le lien ne fonctionne pas", Toast.LENGTH_SHORT).show();
                        }

                        else if (lang.equals("it")) {

                            Toast.makeText(getApplicationContext(), "Il link non funziona", Toast.LENGTH_SHORT).show();
                        }

                        else {

                            Toast.makeText(getApplicationContext(), "The link doesn\u00B4t work", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // The image is set from the resource id resolved above, after the text fields are
            // filled.
            imgM.setImageResource(imagenId);
            // The first environment pair, columns 11 and 12, is always shown as a bold upper-cased
            // name followed by its description. Html.fromHtml treats the newline inside the markup
            // as ordinary whitespace, so the separate append of a newline is what actually breaks
            // the line.
            ambiente2M.append(Html.fromHtml("<b>"+ambiente1Mine.toUpperCase() + ": </b>" + ambiente2Mine + "\n"));
            ambiente2M.append("\n");

            // "no"/"non" marcan un ambiente vacío
            if ((ambiente3Mine.equals("no")) | (ambiente3Mine.equals("non"))) {}

            else{
                ambiente2M.append(Html.fromHtml("<b>"+ambiente3Mine.toUpperCase() + ": </b>" + ambiente4Mine + "\n"));
                ambiente2M.append("\n");
            }

            // Third pair, columns 15 and 16, under the same rule.
            if ((ambiente5Mine.equals("no")) | (ambiente5Mine.equals("non"))) {}

            else{
                ambiente2M.append(Html.fromHtml("<b>"+ambiente5Mine.toUpperCase() + ": </b>" + ambiente6Mine + "\n"));
                ambiente2M.append("\n");
            }

            // Fourth pair, columns 17 and 18, under the same rule.
            if ((ambiente7Mine.equals("no")) | (ambiente7Mine.equals("non"))) {}

            else{
                ambiente2M.append(Html.fromHtml("<b>"+ambiente7Mine.toUpperCase() + ": </b>" + ambiente8Mine + "\n"));
                ambiente2M.append("\n");
            }

            // Fifth pair, columns 19 and 20, under the same rule. The description cell is
            // concatenated into the markup, so a NULL there shows as the word null.
            if ((ambiente9Mine.equals("no")) | (ambiente9Mine.equals("non"))) {}

            else{
                ambiente2M.append(Html.fromHtml("<b>"+ambiente9Mine.toUpperCase() + ": </b>" + ambiente10Mine + "\n"));
                ambiente2M.append("\n");
            }


            // Paragenesis is appended as plain text, not through Html, so tags in it appear
            // literally.
            paragenesis2M.append(paragenesis);

            // Color de las cabeceras según la clase del mineral
            if (claseMine.equals("Elementos nativos.") || claseMine.equals("Native elements.") || claseMine.equals("\u00C9l\u00E9ments natifs.") || claseMine.equals("Elementi nativi.")){

                // All four headers get the same colour, so the name bar and the section bars
                // always match for a given class.
                nombreM.setBackgroundColor(0xFFB3D2D7);
                ambienteM.setBackgroundColor(0xFFB3D2D7);
                paragenesisM.setBackgroundColor(0xFFB3D2D7);
                propiedadesM.setBackgroundColor(0xFFB3D2D7);
            }

            else if(claseMine.equals("Sulfuros y sulfosales.") || claseMine.equals("Sulfides and sulfosalts.") || claseMine.equals("Sulfures et sulfosels.") || claseMine.equals("Solfuri e solfosali.")){

                nombreM.setBackgroundColor(0xFFF1E4AE);
                ambienteM.setBackgroundColor(0xFFF1E4AE);
                paragenesisM.setBackgroundColor(0xFFF1E4AE);
                propiedadesM.setBackgroundColor(0xFFF1E4AE);
            }

            else if(claseMine.equals("\u00D3xidos e hidr\u00F3xidos.") || claseMine.equals("Oxides and hydroxides.") || claseMine.equals("Oxydes et hydroxydes.") || claseMine.equals("Ossidi e idrossidi.")){

                nombreM.setBackgroundColor(0XFFE2B2EE);
                ambienteM.setBackgroundColor(0XFFE2B2EE);
                paragenesisM.setBackgroundColor(0XFFE2B2EE);
                propiedadesM.setBackgroundColor(0XFFE2B2EE);
            }

            else if(claseMine.equals("Haluros.") || claseMine.equals("Halides.") || claseMine.equals("Halog\u00E9nures.") || claseMine.equals("Alogenuri.")){

                nombreM.setBackgroundColor(0XFFF9DEEB);
                ambienteM.setBackgroundColor(0XFFF9DEEB);
                paragenesisM.setBackgroundColor(0XFFF9DEEB);
                propiedadesM.setBackgroundColor(0XFFF9DEEB);
            }

            else if(claseMine.equals("Carbonatos, nitratos y boratos.") || claseMine.equals("Carbonates, nitrates and borates.") || claseMine.equals("Carbonates, nitrates et borates.") ||
                    claseMine.equals("Carbonati, nitrati e borati.")){

                nombreM.setBackgroundColor(0XFF4897F1);
                ambienteM.setBackgroundColor(0XFF4897F1);
                paragenesisM.setBackgroundColor(0XFF4897F1);
                propiedadesM.setBackgroundColor(0XFF4897F1);
            }


            else if(claseMine.equals("Sulfatos, cromatos y seleniatos.") || claseMine.equals("Sulfates, chromates and selenates.") || claseMine.equals("Sulfates, chromates et s\u00E9l\u00E9niates.") ||
                    claseMine.equals("Solfati, cromati e seleniati.")){

                nombreM.setBackgroundColor(0XFFCBFDE3);
                ambienteM.setBackgroundColor(0XFFCBFDE3);
                paragenesisM.setBackgroundColor(0XFFCBFDE3);
                propiedadesM.setBackgroundColor(0XFFCBFDE3);
            }

            else if(claseMine.equals("Fosfatos, arseniatos y vanadatos.") || claseMine.equals("Phosphates, arsenates and vanadates.") || claseMine.equals("Phosphates, ars\u00E9niates et vanadates.") ||
                    claseMine.equals("Fosfati, arseniati e vanadati.")){

                nombreM.setBackgroundColor(0XFFD670B9);
                ambienteM.setBackgroundColor(0XFFD670B9);
                paragenesisM.setBackgroundColor(0XFFD670B9);
                propiedadesM.setBackgroundColor(0XFFD670B9);
            }

            else if(claseMine.equals("Nesosilicatos.") || claseMine.equals("Nesosilicates.") || claseMine.equals("N\u00E9sosilicates.") || claseMine.equals("Nesosilicati.")){

                nombreM.setBackgroundColor(0XFFC68AA1);
                ambienteM.setBackgroundColor(0XFFC68AA1);
                paragenesisM.setBackgroundColor(0XFFC68AA1);
                propiedadesM.setBackgroundColor(0XFFC68AA1);
            }


            else if(claseMine.equals("Sorosilicatos.") || claseMine.equals("Sorosilicates.") || claseMine.equals("Sorosilicates.") || claseMine.equals("Sorosilicati.")){

                // This is the only branch whose alpha byte is 0x99 instead of 0xFF, so here the
                // headers are partly transparent over the style background.
                nombreM.setBackgroundColor(0X9999FFFF);
                ambienteM.setBackgroundColor(0X9999FFFF);
                paragenesisM.setBackgroundColor(0X9999FFFF);
                propiedadesM.setBackgroundColor(0X9999FFFF);
            }


            else if(claseMine.equals("Ciclosilicatos.") || claseMine.equals("Cyclosilicates.") || claseMine.equals("Cyclosilicates.") || claseMine.equals("Ciclosilicati.")) {

                nombreM.setBackgroundColor(0XFFAD9055);
                ambienteM.setBackgroundColor(0XFFAD9055);
                paragenesisM.setBackgroundColor(0XFFAD9055);
                propiedadesM.setBackgroundColor(0XFFAD9055);
            }

            else if(claseMine.equals("Inosilicatos.") || claseMine.equals("Inosilicates.") || claseMine.equals("Inosilicates.") || claseMine.equals("Inosilicati.")){

                nombreM.setBackgroundColor(0XFF5CB779);
                ambienteM.setBackgroundColor(0XFF5CB779);
                paragenesisM.setBackgroundColor(0XFF5CB779);
                propiedadesM.setBackgroundColor(0XFF5CB779);
            }

            else if(claseMine.equals("Filosilicatos.") || claseMine.equals("Phyllosilicates.") || claseMine.equals("Phyllosilicates.") || claseMine.equals("Fillosilicati.")){

                nombreM.setBackgroundColor(0XFFCF863C);
                ambienteM.setBackgroundColor(0XFFCF863C);
                paragenesisM.setBackgroundColor(0XFFCF863C);
                propiedadesM.setBackgroundColor(0XFFCF863C);
            }

            else if(claseMine.equals("Tectosilicatos.") || claseMine.equals("Tectosilicates.") || claseMine.equals("Tectosilicates.") || claseMine.equals("Tettosilicati.")){

                nombreM.setBackgroundColor(0XFFFAB8D8);
                ambienteM.setBackgroundColor(0XFFFAB8D8);
                paragenesisM.setBackgroundColor(0XFFFAB8D8);
                propiedadesM.setBackgroundColor(0XFFFAB8D8);
            }


            // cont counts every digit character in the formula. pos1 to pos11 hold the indexes of
            // the first eleven digits; any later digits are counted but not located.
            int cont = 0;
            int pos1 = 0;
            int pos2 = 0;
            int pos3 = 0;
            int pos4 = 0;
            int pos5 = 0;
            int pos6 = 0;
            int pos7 = 0;
            int pos8 = 0;
            int pos9 = 0;
            int pos10 = 0;
            int pos11 = 0;


            // Posiciones de los dígitos de la fórmula, que se muestran como subíndices
            for (int k = 0; k < formulaMine.length(); k++) {

                char lmin = formulaMine.charAt(k);

                // The counter goes up before the branch checks, so cont already equals the digit's
                // 1-based rank when its position is stored.
                if (Character.isDigit(lmin)){

                    cont++;
                }

                if (Character.isDigit(lmin) && cont==1){

                    pos1 = k;
                }

                else if (Character.isDigit(lmin) && cont==2){

                    pos2 = k;
                }


                else if (Character.isDigit(lmin) && cont==3){

                    pos3 = k;
                }

                else if (Character.isDigit(lmin) && cont==4){

                    pos4 = k;
                }

                else if (Character.isDigit(lmin) && cont==5){

                    pos5 = k;
                }

                else if (Character.isDigit(lmin) && cont==6){

                    pos6 = k;
                }

                else if (Character.isDigit(lmin) && cont==7){

                    pos7 = k;
                }


                else if (Character.isDigit(lmin) && cont==8){

                    pos8 = k;
                }


                else if (Character.isDigit(lmin) && cont==9){

                    pos9 = k;
                }

                else if (Character.isDigit(lmin) && cont==10){

                    pos10 = k;
                }

                else if (Character.isDigit(lmin) && cont==11){

                    pos11 = k;
                }
            }


            // These two minerals are matched on the stored name, as is and case-sensitively, and
            // get fixed markup instead of the per-digit result. The fixed markup subscripts the
            // whole (1-x) group, which the single-digit scan cannot produce. The scan above still
            // runs for them, but its result is ignored.
            if (nombreMine.equals("pirrotita") || nombreMine.equals("pyrrhotite") || nombreMine.equals("pirrotite")){

                // Html.fromHtml(String, int) exists only from API 24, and older devices take the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    formula2M.append(Html.fromHtml("Fe<sub><small>(1-x)</small></sub>S", Html.FROM_HTML_MODE_LEGACY));
                }

                else{

                    formula2M.append(Html.fromHtml("Fe<sub><small>(1-x)</small></sub>S"));
                }
            }


            else if (nombreMine.equals("skutterudita") || nombreMine.equals("skutterudite") || nombreMine.equals("skutt\u00E9rudite")){

                // Same fixed treatment for the (3-x) group of the second mineral; its French name
                // carries an accented e written as a Unicode escape.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    formula2M.append(Html.fromHtml("(Co,Ni)As<sub><small>(3-x)</small></sub>", Html.FROM_HTML_MODE_LEGACY));
                }

                else{

                    formula2M.append(Html.fromHtml("(Co,Ni)As<sub><small>(3-x)</small></sub>"));
                }

            }

            else {

                // With no digits the formula is appended as plain text, not parsed as HTML.
                if (cont == 0){

                    formula2M.append(formulaMine);
                }

                // Each cont case cuts the formula at the recorded digit positions. cad1 is the
                // text before the first digit, cad2 the text after the last, and cad3 onward the
                // runs between consecutive digits, empty when digits are adjacent. Each digit is
                // wrapped in sub and small tags. Example: CaCO3 gives pos1 4, cad1 CaCO and an
                // empty cad2, so the markup is CaCO<sub><small>3</small></sub>.
                if (cont == 1) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos1 + 1, formulaMine.length());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Example: Fe2O3 with pos1 2 and pos2 4 gives cad1 Fe, cad3 O and an empty cad2,
                // so the output is Fe, subscript 2, O, subscript 3.
                if (cont == 2) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos2 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad2));
                    }
                }

                // cad4 is the run between the second and third digits. Each further case adds one
                // more run in the same way, up to eleven digits.
                if (cont == 3) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos3 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad2));
                    }
                }


                // Four digits: cad5 holds the run between the third and fourth digits, and cad2
                // still holds whatever follows the last digit.
                if (cont == 4) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos4 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad2));
                    }

                }

                // Example: Ca3Al2Si3O12 has digits at 2, 5, 8, 10 and 11. That gives cad1 Ca, cad3
                // Al, cad4 Si, cad5 O, an empty cad6 between the 1 and the 2, and an empty cad2,
                // so the 12 becomes two adjacent subscripts.
                if (cont == 5) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos5 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Six digits: cad7 covers the run between the fifth and sixth digits.
                if (cont == 6) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos6 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Seven digits: cad8 covers the run between the sixth and seventh digits.
                if (cont == 7) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos7 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);
                    String cad8 = formulaMine.substring(pos6 + 1, pos7);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Eight digits: cad9 covers the run between the seventh and eighth digits.
                if (cont == 8) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos8 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);
                    String cad8 = formulaMine.substring(pos6 + 1, pos7);
                    String cad9 = formulaMine.substring(pos7 + 1, pos8);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Nine digits: cad10 covers the run between the eighth and ninth digits.
                if (cont == 9) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos9 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);
                    String cad8 = formulaMine.substring(pos6 + 1, pos7);
                    String cad9 = formulaMine.substring(pos7 + 1, pos8);
                    String cad10 = formulaMine.substring(pos8 + 1, pos9);


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Ten digits: cad11 covers the run between the ninth and tenth digits.
                if (cont == 10) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos10 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);
                    String cad8 = formulaMine.substring(pos6 + 1, pos7);
                    String cad9 = formulaMine.substring(pos7 + 1, pos8);
                    String cad10 = formulaMine.substring(pos8 + 1, pos9);
                    String cad11 = formulaMine.substring(pos9 + 1, pos10);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad11 + "<sub><small>" +
                                formulaMine.substring(pos10, pos10 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad11 + "<sub><small>" +
                                formulaMine.substring(pos10, pos10 + 1) + "</small></sub>" + cad2));
                    }
                }

                // Eleven is the largest count handled. A formula with twelve or more digits
                // matches none of these cases, so nothing is appended to formula2M.
                if (cont == 11) {

                    String cad1 = formulaMine.substring(0, pos1);
                    String cad2 = formulaMine.substring(pos11 + 1, formulaMine.length());
                    String cad3 = formulaMine.substring(pos1 + 1, pos2);
                    String cad4 = formulaMine.substring(pos2 + 1, pos3);
                    String cad5 = formulaMine.substring(pos3 + 1, pos4);
                    String cad6 = formulaMine.substring(pos4 + 1, pos5);
                    String cad7 = formulaMine.substring(pos5 + 1, pos6);
                    String cad8 = formulaMine.substring(pos6 + 1, pos7);
                    String cad9 = formulaMine.substring(pos7 + 1, pos8);
                    String cad10 = formulaMine.substring(pos8 + 1, pos9);
                    String cad11 = formulaMine.substring(pos9 + 1, pos10);
                    String cad12 = formulaMine.substring(pos10 + 1, pos11);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad11 + "<sub><small>" +
                                formulaMine.substring(pos10, pos10 + 1) + "</small></sub>" + cad12 + "<sub><small>" + formulaMine.substring(pos11, pos11 + 1) + "</small></sub>" + cad2, Html.FROM_HTML_MODE_LEGACY));
                    }

                    else{

                        formula2M.append(Html.fromHtml(cad1 + "<sub><small>" + formulaMine.substring(pos1, pos1 + 1) + "</small></sub>" + cad3 + "<sub><small>" +
                                formulaMine.substring(pos2, pos2 + 1) + "</small></sub>" + cad4 + "<sub><small>" + formulaMine.substring(pos3, pos3 + 1) + "</small></sub>" + cad5 + "<sub><small>" +
                                formulaMine.substring(pos4, pos4 + 1) + "</small></sub>" + cad6 + "<sub><small>" + formulaMine.substring(pos5, pos5 + 1) + "</small></sub>" + cad7 + "<sub><small>" +
                                formulaMine.substring(pos6, pos6 + 1) + "</small></sub>" + cad8 + "<sub><small>" + formulaMine.substring(pos7, pos7 + 1) + "</small></sub>" + cad9 + "<sub><small>" +
                                formulaMine.substring(pos8, pos8 + 1) + "</small></sub>" + cad10 + "<sub><small>" + formulaMine.substring(pos9, pos9 + 1) + "</small></sub>" + cad11 + "<sub><small>" +
                                formulaMine.substring(pos10, pos10 + 1) + "</small></sub>" + cad12 + "<sub><small>" + formulaMine.substring(pos11, pos11 + 1) + "</small></sub>" + cad2));
                    }
                }
            }

            // formula2M.length() counts the view's whole rendered text, tags excluded, including
            // any layout text. Over 12 characters the size drops to 8 sp up to 480 dp, or 10 sp up
            // to 600 dp. The next pair then overrides for over 30 characters with 6 or 8 sp.
            // Example: a 35-character formula on a 360 dp screen first gets 8 and then 6. Screens
            // wider than 600 dp keep the layout size.
            if (formula2M.length()>12 && dpWidth<=480){formula2M.setTextSize(8);}
            else if(formula2M.length()>12 && dpWidth<=600){formula2M.setTextSize(10);}

            if (formula2M.length()>30 && dpWidth<=480){formula2M.setTextSize(6);}
            else if(formula2M.length()>30 && dpWidth<=600){formula2M.setTextSize(8);}
        }
        // The database is opened on each call and closed here, so every call to rellenaFicha
        // reopens it. The cursor is closed before the database.
        cursor.close();
        db.close();
    }

    /**
     * Applies the colour scheme. It dereferences every bound view, so it must run after onCreate's
     * findViewById calls. It changes text colours, the scroll background and the action bar only,
     * so the class header backgrounds from rellenaFicha stay. Each colour string goes through
     * Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo){

        ScrollView fondo = findViewById(R.id.scr1);
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        ActionBar actionBar = getSupportActionBar();
        // Asks the activity to rebuild its options menu.
        invalidateOptionsMenu();

        // Java assertions are off unless explicitly enabled, so this line does not stop a null
        // bar; in that case the next call throws NullPointerException. The theme must provide a
        // support action bar.
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The title colour comes from a font tag built around barTextCol. The trailing space
            // inside the tag is part of the displayed title.
            actionBar.setTitle(Html.fromHtml("<font color='"+miestilo.barTextCol+"'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        }
        else {
            actionBar.setTitle(Html.fromHtml("<font color='"+miestilo.barTextCol+"'>Mine180 </font>"));
        }

        // All 35 text view fields get textCol, headings and values alike; the image view is the
        // only bound view left out.
        nombreM.setTextColor(Color.parseColor(miestilo.textCol));
        tipoM.setTextColor(Color.parseColor(miestilo.textCol));
        tipo2M.setTextColor(Color.parseColor(miestilo.textCol));
        claseM.setTextColor(Color.parseColor(miestilo.textCol));
        clase2M.setTextColor(Color.parseColor(miestilo.textCol));
        grupoM.setTextColor(Color.parseColor(miestilo.textCol));
        grupo2M.setTextColor(Color.parseColor(miestilo.textCol));
        formulaM.setTextColor(Color.parseColor(miestilo.textCol));
        formula2M.setTextColor(Color.parseColor(miestilo.textCol));
        sistemaM.setTextColor(Color.parseColor(miestilo.textCol));
        sistema2M.setTextColor(Color.parseColor(miestilo.textCol));
        autorM.setTextColor(Color.parseColor(miestilo.textCol));
        ambienteM.setTextColor(Color.parseColor(miestilo.textCol));
        ambiente2M.setTextColor(Color.parseColor(miestilo.textCol));
        paragenesisM.setTextColor(Color.parseColor(miestilo.textCol));
        paragenesis2M.setTextColor(Color.parseColor(miestilo.textCol));
        propiedadesM.setTextColor(Color.parseColor(miestilo.textCol));
        habitoM.setTextColor(Color.parseColor(miestilo.textCol));
        habito2M.setTextColor(Color.parseColor(miestilo.textCol));
        colorM.setTextColor(Color.parseColor(miestilo.textCol));
        color2M.setTextColor(Color.parseColor(miestilo.textCol));
        diafanidadM.setTextColor(Color.parseColor(miestilo.textCol));
        diafanidad2M.setTextColor(Color.parseColor(miestilo.textCol));
        brilloM.setTextColor(Color.parseColor(miestilo.textCol));
        brillo2M.setTextColor(Color.parseColor(miestilo.textCol));
        rayaM.setTextColor(Color.parseColor(miestilo.textCol));
        raya2M.setTextColor(Color.parseColor(miestilo.textCol));
        densidadM.setTextColor(Color.parseColor(miestilo.textCol));
        densidad2M.setTextColor(Color.parseColor(miestilo.textCol));
        durezaM.setTextColor(Color.parseColor(miestilo.textCol));
        dureza2M.setTextColor(Color.parseColor(miestilo.textCol));
        exfoliacionM.setTextColor(Color.parseColor(miestilo.textCol));
        exfoliacion2M.setTextColor(Color.parseColor(miestilo.textCol));
        fracturaM.setTextColor(Color.parseColor(miestilo.textCol));
        fractura2M.setTextColor(Color.parseColor(miestilo.textCol));
    }
}
