/*
 * Shows a static guide to how mineral formation environments are classified, choosing the text by
 * the device language, and shows a banner ad above or beside it. onCreate inflates the layout
 * first so every findViewById call can find its view. It then loads the ad, scales the text size
 * to the screen width in dp, and appends one of three text blocks. Last, it reads a saved style
 * number, builds a Z_Estilo from it, and uses that object's colour strings for the background, the
 * action bar and the text.
 */
package com.belvovel.minerals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

/**
 * A read-only screen: it keeps no fields, and all of its work happens once in onCreate.
 */
public class CA_Environments extends AppCompatActivity {

    /**
     * Runs every step in order: layout, ad, text size, language-specific text, then colours. The
     * colours come last so they are not replaced by the layout's own values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; without it those calls return
        // null and the casts and method calls on them fail.
        setContentView(R.layout.activity_ambientes);

        // Initialises the mobile ads library with the app identifier before the banner below asks
        // for an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // The cast assumes the view with id adView in activity_ambientes is an AdView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A plain request with no targeting extras, built fresh each time the activity is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously, so the rest of onCreate does not wait for an ad to arrive.
        mAdView.loadAd(adRequest);

        // The single TextView that receives the size, the body text and the text colour.
        TextView txFo = (TextView)findViewById(R.id.tv1);

        // getLanguage gives the language code alone, without the region, so "es" matches Spanish
        // from any country.
        String idioma = Locale.getDefault().getLanguage();

        // Text size grows with the screen width in dp
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts the width from pixels to dp. For example, 1080 px at density 3.0 gives 360 dp.
        float dpWidth  = displayMetrics.widthPixels / displayMetrics.density;
        // Picks the first bracket whose upper bound is greater than the width. 360 dp gives 18,
        // 500 dp gives 22, and 600 dp gives 26 because 600 is not less than 600. Anything from 720
        // dp up gives 30. The values are in sp, the default unit of setTextSize(float).
        if (480 > dpWidth) txFo.setTextSize(18);
        else if (600 > dpWidth) txFo.setTextSize(22);
        else if (720 > dpWidth) txFo.setTextSize(26);
        else txFo.setTextSize(30);

    // Any language other than "es" or "fr", including English, falls through to the last branch.
    if (idioma.equals("es")) {

        // The Spanish branch appends an introduction, the list of deposit types, and a full
        // section on each type. append adds to any text the layout already put in tv1 rather than
        // replacing it.
        txFo.append("A la hora de mencionar los ambientes de formación de cada mineral mostrado en esta guía se ha seguido el " +
                "siguiente criterio de clasificación de los depósitos minerales.\n\n" +
                "*******\n\nDEPÓSITOS:\n\n" +
                "MAGMÁTICOS: Ortomagmáticos excluyendo la fase exsuelta sulfurosa (concepto restrictivo).\n\n" +
                "TARDIMAGMÁTICOS: Pegmatitas, stockworks, depósitos metasomáticos tales como skarn, VMS , yacimientos IOCG y fumarolas volcánicas.\n\n" +
                "METAMÓRFICOS: Depósitos de metamorfismo regional, de enterrramiento o de contacto sin intervención directa de fluidos externos.\n\n" +
                "SEDIMENTARIOS: Depósitos detríticos, de precipitación química y biogénicos. Minerales formados durante la diagénesis. \n\n" +
                "HIDROTERMALES: Filones y otras acumulaciones debidas a la interacción de aguas cargadas y de temperatura relativamente alta con minerales preexistentes en la corteza.\n\n" +
                "EXÓGENOS: Minerales de neoformación por interacción superficial con aguas meteóricas y/o la atmósfera.\n\n" +
                "*******\n\nDEPÓSITOS MAGMÁTICOS\n\n" +
                "Los depósitos magmáticos son aquellos formados por la cristalización del magma. En su ascenso desde el Manto," +
                " esta masa fundida de componentes sólidos, líquidos y gaseosos puede solidificar en profundidad o aflorar hasta la superficie a través de un volcán. \n" +
                "Geoquímicamente, el magma contiene dos fases diferenciadas: \n\n" +
                "1.Las de elementos litófilos que pasan a formar parte de los minerales silicatadas y de otros minerales magmáticos como ciertos óxidos.\n\n" +
                "2.Las de elementos calcófilos que pasan a formar parte de los minerales sulfurados.\n\n" +
                "Los óxidos de elementos litófilos y los silicatos forman al cristalizar los depósitos ortomagmáticos (magmáticos verdaderos), mientras que los compuestos sulfurados (y algunos silicatos) se encuentran en los depósitos tardimagmáticos.\n" +
                "Los principales depósitos ortomagmáticos se forman por enfriamiento y emplazamiento de masas magmáticas en profundidad. " +
                "Las rocas resultantes reciben el calificativo de plutónicas. Otros depósitos comunes en la Tierra son los volcánicos, formados cuando el magma asciende hasta la superficie y aflora a través de las chimeneas volcácnicas.\n\n" +
                "DEPÓSITOS TARDIMAGMÁTICOS\n\n" +
                "Al solidificar el magma, la fase sulfurosa y algunos componentes volátiles (aquellos que por su carga o tamaño iónico no entran a formar " +
                "parte de las estructuras cristalinas que se producen durante la diferenciación magmática), así como las fases líquida y gaseosa," +
                " se desmezclan del magma e interactúan con las rocas que se encuentran para formar depósitos de características particulares: \n\n" +
                "Pegmatitas: Las pegmatitas resultan del enfriamiento tardío del magma en venas o filones, normalmente asociados" +
                " a fallas superficiales. Cristalizan cuando la fase silicatada ha atrapado en sus redes cristalinas la mayor parte de los elementos litófilos," +
                " y los cationes de los que dispone para formar los minerales contienen proporciones considerables de elementos volátiles " +
                "tales como berilio o litio. Ejemplos de minerales que cristalizan en este ambiente son la petalita o el berilo. \n\n" +
                "Stockworks: Los stockworks cristalizan también aprovechando planos de debilidad superficiales o sub-superficiales. " +
                "La diferencia con las pegmatitas es que los stockworks cristalizan cuando la fase silicatada ha sido consumida en su totalidad." +
                " Los minerales resultantes son por tanto sulfuros de los cationes sobrantes. El mineral más común que se encuentra en estos depósitos es de largo la pirita.  \n\n" +
                "Yacimientos VMS: Estos depósitos especiales se forman cuando el magma asciende hasta la superficie." +
                " Las fases calcófilas y volátiles interactúan en estos ambientes con los sedimentos que se encuentran en la superficie, " +
                "dando lugar a los sulfuros masivos volcánicos (VMS). \n\n" +
                "Yacimientos IOCG: Los yacimientos IOCG (Iron Copper Oxid Gold) son depósitos particulares que forman menas metálicas de hierro, cobre y oro." +
                " Suelen estar asociados a zonas de adelgazamiento cortical, donde el magma en su ascenso se encuentra niveles estratigráficos ricos en estos metales." +
                " Las mineralizaciones tienen lugar a los largo de planos de falla sub-superficiales.\n\n" +
                "Fumarolas volcánicas: Las fumarolas se desarrollan en superficie junto a los depósitos volcánicos, con los que guardan relación genética." +
                " En ellas las fases volátiles (acuosa, gaseosa y azufre sobrante) afloran hasta la superficie formando depósitos particulares." +
                " Un tipo especial de fumarolas son las blacksmookers, comunes en los fondos oceánicos y frecuentes menas metálicas de interés económico.\n\n" +
                "DEPÓSITOS METAMÓRFICOS\n\n" +
                "Las rocas metamórficas son aquellas que han sufrido transformaciones minerales por aumento de la temperatura y/o la presión." +
                " Las rocas originarias pueden ser de cualquier otro tipo (ígneas, sedimentarias o metamórficas)." +
                " Las paragénesis minerales resultantes dependen del grado o tipo de metamorfismo y del quimismo de los protolitos a partir de los cuales se han formado." +
                " Los tres principales tipos de metamorfismo son el regional, el de enterramiento y el de contacto.\n" +
                "El primero está asociado a aumentos de presion, y, en menor medida de temperatura, debidos a pulsos tectónicos.\n" +
                "El segundo tiene lugar en cuencas sedimentarias de gran volumen, donde el aumento de profundidad es alto y las condiciones de presión y temperatura son lo suficientemente elevadas como para que se inicien los procesos metamórficos.\n" +
                "Por último, el metamorfismo de contacto ocurre cuando un cuerpo plutónico incrementa la temperatura de su roca caja." +
                " El límite de este tipo particular de metamorfismo con el metasomatismo es difuso, si bien, en sentido estricto, una roca metamórfica se ha formado" +
                " sin que fluidos externos al propio sistema hayan interactuado con el protolito.\n\n" +
                "DEPÓSITOS SEDIMENTARIOS\n\n" +
                "Existen tres tipos principales de depósitos sedimentarios: detríticos, de precipitación química, y de origen biogénico. \n" +
                "Los dos primeros son resultado del ciclo geológico exógeno típico. Éste comienza con la meteorización y erosión de las rocas del área fuente." +
                " Los materiales arrancados son transportados hasta las cuencas sedimentarias por medio de los agentes de transporte fluviales, eólicos y marinos.\n" +
                "En los depósitos detríticos los componentes transportados son clastos de diversos tamaños y formas que sedimentan cuando la energía de transporte se ha agotado.\n" +
                "Los depósitos de precipitación química se forman cuando el medio de depósito lo conforman masas acuosas saturadas en algún determinado mineral" +
                " que precipita. Son frecuentes en lagos o medios marinos cerrados o semi-cerrados. \n" +
                "Por último, los depósitos de origen biogénico se desarrollan en cuencas marinas de plataforma con abundante diversidad de organismos mineralizadores" +
                " o en cuencas someras donde los esqueletos de organismos planctónicos precipitan al fondo" +
                " al morir éstos. Estos organismos dejan acumulaciones importantes de minerales carbonatados en el lecho marino (calcita o aragonito principalmente).\n" +
                "Los minerales sedimentarios sufren transformaciones importantes durante su litifiación. " +
                "Estos procesos se engloban dentro del concepto de diagénesis. En esta guía se han clasificado los minerales de neoformación diagenética como sedimentarios.\n\n" +
                "DEPÓSITOS HIDROTERMALES\n\n" +
                "Los depósitos hidrotermales se forman por interacción de aguas de cuenca químicamente cargadas" +
                " y a una temperatura mayor de la superficial con rocas que se encuentran durante su percolación por la cuenca." +
                " Son frecuentes las mineralizaciones a favor de planos de falla, formándose depósitos con forma de vena o filón." +
                " Se clasifican como epi, meso y catatermales en función de la temperatura del agua en el momento de la mineralización.\n\n" +
                "DEPÓSITOS EXÓGENOS\n\n" +
                "Los minerales exógenos resultan de los procesos químicos que se dan en la interfaz sedimento-atmósfera. \n" +
                "En condiciones atmosféricas, los minerales inestables sufren transformaciones superficiales, " +
                "dando lugar a nuevas fases exógenas de neoformación. Los principales procesos que " +
                "químicos imperantes en estas condiciones son la oxidación, y la hidratación/deshidratación de los filosilicatos que contienen agua en su estructura.\n\n\n\n\n");
    }


    else if (idioma.equals("fr")) {
        // The French branch appends only the short list of deposit categories, with no longer
        // sections.
        txFo.append("DÉPÔTS:\n\n" +
                "MAGATIQUES : Ortomagmatiques en excluant la phase sulfureuse (concept restrictif).\n\n" +
                "TARDIMAGMATIQUES: Pegmatites, stockworks, dépôts métasomatiques: skarn, VMS , gisements IOCG et fumeurs volcaniques.\n\n"+
                "METAMORPHIQUES: Dépôts de métamorphisme régional, d'enterrement ou de contact sans l'intervention de fluides externes \n\n" +
                "SÉDIMENTAIRES: Dépôts détritiques, de precipitation chimique et biogéniques.Minéraux formés pendant la diagenèse.\n\n" +
                "HYDROTHERMAUX: Filons et autres accumulations dues à l'interaction d'eaux chargées et de température relativement haute avec des minéraux de la Croûte\n\n" +
                "ÉXOGÈNES: Minéraux de neoformation par interaction superficielle avec des eaux météoriques et/ou l'atmosphère\n\n"
        );

    } else {
        // The default branch appends the same short English category list, ending with a row of
        // asterisks.
        txFo.append("DEPOSITS\n\n" +
                "MAGMATIC DEPOSITS: Orthomagmatic excluding the sulfide phase (restrictive approach).\n\n" +
                "TARDIMAGMATIC DEPOSITS: Pegmatites, stockworks, metasomatic deposits as skarn, " +
                "VMS, IOCG deposits and volcanic smokers.\n\n" +
                "METAMORPHIC DEPOSITS: Regional, burial or contact metamorphism deposits, without the direct intervention of external fluides.\n\n" +
                "SEDIMENTARY DEPOSITS: Detritical, chemical and biogenic deposits. Diagenetic minerals. \n\n" +
                "HYDROTHERMAL DEPOSITS: Veins and other accumulations due to the interaction of charged and hot water with preexisting minerals at Crust.\n\n" +
                "EXOGENOUS DEPOSITS: Neoformation minerals formed by the superficial interaction of meteoric water and/or the atmosphere.\n\n" +
                "*******\n\n" );
    }


        // Opens the private preferences file named "Style"; MODE_PRIVATE keeps it readable only by
        // this app.
        SharedPreferences coloresPrefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        // If no value has ever been saved under "style", 0 is used, so a first run still gets a
        // defined style.
        int numStyle = coloresPrefs.getInt("style", 0);
        // The style number goes straight to Z_Estilo. The colour fields read from it below must
        // hold strings that Color.parseColor accepts, such as "#RRGGBB", or parsing throws
        // IllegalArgumentException.
        Z_Estilo miestilo = new Z_Estilo(numStyle);
        // Colours the background and the action bar before the text colour is set on the next
        // line.
        aplicaEstiloGeneral(miestilo);

        // The text colour comes from the same style object, so text and background change together
        // when the saved style changes.
        txFo.setTextColor(Color.parseColor(miestilo.textCol));

    }


    /**
     * Applies the style's background colour, bar colour and bar text colour to this activity's
     * root layout and support action bar. It depends on setContentView having run, because it
     * looks the root layout up by id.
     */
    public void aplicaEstiloGeneral (Z_Estilo miestilo){

        // The root LinearLayout of activity_ambientes shares the layout's name as its id.
        LinearLayout fondo = (LinearLayout) findViewById(R.id.activity_ambientes);
        // fondoCol is parsed into a colour int and fills the whole screen behind the text.
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        // getSupportActionBar returns the bar provided by the activity's theme, or null if the
        // theme has none.
        ActionBar actionBar = getSupportActionBar();
        // Asks the framework to rebuild the options menu, so it is created again after the new bar
        // colours are in place.
        invalidateOptionsMenu();
        // States the precondition that the theme supplies an action bar; the calls below
        // dereference it directly.
        assert actionBar != null;
        // The bar background is a solid ColorDrawable built from barCol.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        // API 24 (N) added the fromHtml overload with a flags argument, so the version check picks
        // which overload to call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The title is a small HTML fragment whose font colour attribute is barTextCol, which
            // colours the title text without a custom view. FROM_HTML_MODE_LEGACY keeps the older
            // parsing behaviour.
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol +  "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            // Before API 24, only the single-argument fromHtml exists, and it parses the same
            // font-colour fragment.
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol +  "'>Mine180 </font>"));
        }
    }

}
