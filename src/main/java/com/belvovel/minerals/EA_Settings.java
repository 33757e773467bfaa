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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Settings screen: lists the styles of Z_Estilo by name. Choosing one saves its number, 1 to 25,
 * under "style" in the "Style" preferences and restyles this screen at once; every screen opened
 * afterwards reads the same key.
 */
public class EA_Settings extends AppCompatActivity {

    private SharedPreferences prefs;
    private Z_Estilo miestilo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        prefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        miestilo = new Z_Estilo(prefs.getInt("style", 0));
        aplicaEstiloGeneral(miestilo);

        ListView lista = (ListView) findViewById(R.id.listStyles);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.estilos)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView fila = (TextView) super.getView(position, convertView, parent);
                fila.setTextColor(Color.parseColor(miestilo.textCol));
                return fila;
            }
        };
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Styles are numbered from 1, list positions from 0.
                prefs.edit().putInt("style", position + 1).apply();
                miestilo = new Z_Estilo(position + 1);
                aplicaEstiloGeneral(miestilo);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Colours the background, the action bar and its title from the given style, as every other
     * screen does.
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo) {
        LinearLayout fondo = (LinearLayout) findViewById(R.id.activity_settings);
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        ActionBar actionBar = getSupportActionBar();
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>"));
        }
    }
}
