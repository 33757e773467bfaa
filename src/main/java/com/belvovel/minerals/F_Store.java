/*
 * Shows one button that sends the user to a store page, coloured like the rest of the app.
 * onCreate reads the style number saved under "style" in the "Style" preferences and builds a
 * Z_Estilo from it. aplicaEstiloGeneral then colours the views of the inflated layout, and the
 * button's listener is wired last. A click tries the market scheme first and falls back to the web
 * address of the same package when no activity takes it.
 */
package com.belvovel.minerals;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Store screen: one button that opens the store page of the Pro version. Nothing is bought or
 * unlocked inside the app.
 */
public class F_Store extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        // EA_Settings writes the chosen style to this same file and key; 0 is returned when
        // nothing has been stored yet.
        SharedPreferences prefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        Z_Estilo miestilo = new Z_Estilo(prefs.getInt("style", 0));
        // Must come after setContentView, because aplicaEstiloGeneral looks up views of the
        // inflated layout by id.
        aplicaEstiloGeneral(miestilo);

        Button btnPro = (Button) findViewById(R.id.bPro);
        btnPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store app. If no app handles the market scheme, the web page is
                    // opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mine180pro")));
                } catch (ActivityNotFoundException anfe) {
                    // Reached only when the market URI throws ActivityNotFoundException. The
                    // package id is the same one as above, appended to the web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.mine180pro")));
                }
            }
        });
    }

    /**
     * Colours the background, the button and the action bar from the given style.
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo) {
        LinearLayout fondo = (LinearLayout) findViewById(R.id.activity_store);
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));
        Button btnPro = (Button) findViewById(R.id.bPro);
        // The button takes the bar's colours, so it matches the action bar above it.
        btnPro.setBackgroundColor(Color.parseColor(miestilo.barCol));
        btnPro.setTextColor(Color.parseColor(miestilo.barTextCol));

        ActionBar actionBar = getSupportActionBar();
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        // The two-argument Html.fromHtml exists only from API 24 (N), so older versions take the
        // one-argument form. Both set the title text colour through a font tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>"));
        }
    }
}
