/*
 * Shows the app's about text, styled by a palette number saved in shared preferences. onCreate
 * inflates the layout, reads the number, builds a Z_Estilo from it and passes it to
 * aplicaEstiloGeneral, which colors the background and action bar. It then sets the text color,
 * picks a text size from the screen width in dp, and appends Spanish or English text according to
 * the device language. Every style color reaches a view through Color.parseColor.
 */
package com.belvovel.minerals;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

public class Y_About extends AppCompatActivity {

    /**
     * Palette number read from preferences; only onCreate uses it.
     */
    private int numStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, here and in aplicaEstiloGeneral, because both look
        // views up in this layout.
        setContentView(R.layout.activity_about);

        //APLICO ESTILO LEYENDO PREFERENCIAS

        // Reads stored style number, default is 0
        SharedPreferences prefs;
        // Private preferences file "Style"; the "style" key falls back to 0 when nothing has been
        // saved.
        prefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        numStyle = prefs.getInt("style", 0);
        prefs.getInt("font", 0);

        // Chooses style
        Z_Estilo miestilo;
        miestilo = new Z_Estilo(numStyle);

        // APPLIES GENERAL STYLE
        aplicaEstiloGeneral(miestilo);
        TextView tv1 = findViewById(R.id.tv1);
        tv1.setTextColor(Color.parseColor(miestilo.getTextCol()));

        //TEXT SIZE ACCORDING TO SCREEN
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts pixel width to density-independent width: a 1080 px screen at density 3.0 gives
        // 360 dp.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        // Bands are tested smallest first, so 360 dp gets 18, 550 gets 22, 700 gets 26, and 720 or
        // more gets 30. setTextSize with a single float argument uses scaled pixels.
        if (480 > dpWidth) {
            tv1.setTextSize(18);
        } else if (600 > dpWidth) {
            tv1.setTextSize(22);
        } else if (720 > dpWidth) {
            tv1.setTextSize(26);
        } else tv1.setTextSize(30);

        // SPANISH OR ENGLISH TEXT //
        if (Locale.getDefault().getLanguage().equals("es")) {
            // append adds after any text the layout already gave tv1 rather than replacing it.
            tv1.append("  Esta aplicación ha sido pensada y programada para estudiantes de geología y otras disciplinas afines que cursan la asignatura de mineralogía en estudios universitarios.\n" +
                    "  La guía es de trabajo personal. Siendo esta una materia algo subjetiva, puede contener datos con los que el usuario no esté completamente de acuerdo. \n" +
                    "  El criterio de clasificación de los ambientes de formación está expuesto en la tercera actividad del dashboard.\n" +
                    "La aplicación y el contenido de la base de datos está registrado. \n" +
                    "  Las fotos son propiedad de los respectivos autores y muchas tienen copyright. \n" +
                    "  He de agradecer especialmente al Dr. Marlow e stonegallery.example que hayan compartido conmigo la mayor parte de las que aparecen en la guía. \n" +
                    "  Peter J Hale compartió de su página web specimenbase.example algunas especies verificadas de las que no había ejemplar de coleccionista en stonegallery.example.\n" +
                    "  La guía contiene una foto proveniente de la misión Apolo XII de la NASA (ulvoespinela) en la Luna. Asímismo,también se han tomado algunas fotos puestas en dominio público por el United States Geological Survey.");
        } else {
            tv1.append("  This application has been programmed thinking on students of geology and related careers that course mineralogy modules.\n" +
                    "  The guide is a personal work. Being mineralogy kindly subjective it main contain some data that you consider invalid or inappropriate. Classification criteria of environments is exposed at the third activity of the dashboard.\n " +
                    "Application and database content are registered. Pictures belongs to their authors and many of them are copyrighted. \n " +
                    "I must show gratitude to Dr.Marlow and stonegallery.example. Most of pictures of this guide comes from their collection. \n" +
                    "  Peter J Hale shared from his website specimenbase.example some of the missing specimens at stonegallery collection. \n" +
                    "  Guide contains a picture from Apollo XII mission at the Moon (ulvöspinel), as well as some public domain pictures from the United States Geological Survey.");
        }


    }
    /**
     * Colors the root ScrollView and the action bar from the given palette. It is called from
     * onCreate after setContentView, since it looks views up in the inflated layout.
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo){
        //FONDO
        ScrollView fondo =  findViewById(R.id.activity_about);
        fondo.setBackgroundColor(Color.parseColor(miestilo.getFondoCol()));
        //cambia color barra y titulo en barra de acuerdo a estilo
        ActionBar actionBar = getSupportActionBar();
        // Marks the options menu as changed so the framework recreates it.
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.getBarCol())));
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
        // devices use the one-argument form. Either way the title is a font tag whose color
        // attribute is the bar text color, for example <font color='#ffffff'>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='"+miestilo.getBarTextCol()+"'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else actionBar.setTitle(Html.fromHtml("<font color='"+miestilo.getBarTextCol()+"'>Mine180 </font>"));
    }
}
