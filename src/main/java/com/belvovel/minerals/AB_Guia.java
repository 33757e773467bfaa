/*
 * Shows a list of minerals read from a local SQLite file, with live name suggestions while typing,
 * search on submit and four ways to reorder the list. onCreate applies the saved style, loads a
 * banner ad, wires the main list and the suggestion list, then fills the main list through
 * rellenaViewText(""). Typing fills mineNombres with names whose first characters match the text.
 * Picking a suggestion or submitting a query runs rellenaViewText, which opens the detail screen
 * on an exact primary-name match or narrows mines to rows whose other names or group match. mines
 * and mineNombres are the live backing lists of the two adapters, so each change to them is
 * followed by notifyDataSetChanged, and the sort methods reorder mines in place.
 */
package com.belvovel.minerals;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AB_Guia extends AppCompatActivity {

    /**
     * Database handle opened at the start of each query and closed at its end; rellenaViewText and
     * the text-change listener both assign it.
     */
    private SQLiteDatabase db;
    /**
     * Kept as a field so the finally block in rellenaViewText can close it; the nested
     * rellenaViewText("") call reassigns it.
     */
    private Cursor cursorBusqueda;
    private Z_ListViewAdapter adapter;
    private ListView listViewListItems;
    /**
     * Backing list of adapter; each entry carries id, primary name, image, type, average density
     * and average hardness of one row.
     */
    private List<Z_MineralesGSON.Minerales> mines;
    private SearchView searchView;
    /**
     * Language code read once when the activity is built; "es" selects the Spanish toasts, any
     * other value the English ones.
     */
    private String languaje = Locale.getDefault().getLanguage();
    /**
     * Suggestion strings shown in listViewSearch through adapterBusqueda.
     */
    private ArrayList<String> mineNombres;
    private ArrayAdapter<String> adapterBusqueda;
    /**
     * Style index from the "Style" preferences; 0 when none was ever stored.
     */
    private int numStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guia);

        SharedPreferences prefs        = this.getSharedPreferences("Style", Context.MODE_PRIVATE);
        // Default 0 is used when the key was never written.
        numStyle                       = prefs.getInt("style", 0);
        Z_Estilo miestilo              = new Z_Estilo(numStyle);
        // Must follow setContentView, since aplicaEstiloGeneral looks up the root layout by id.
        aplicaEstiloGeneral(miestilo);

        // Ads are initialized with the application id before the banner below requests its first
        // ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        listViewListItems = (ListView) findViewById(R.id.listView);
        mines = new ArrayList<Z_MineralesGSON.Minerales>();
        // The adapter holds mines itself, so in-place changes show once notifyDataSetChanged is
        // called.
        adapter = new Z_ListViewAdapter(this, mines);
        listViewListItems.setAdapter(adapter);
        listViewListItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mines directly because the adapter is built on that
                // same list; the id travels to the detail screen as a string.
                String posicion = mines.get(position).getId();
                abreFichaMineral(posicion);
            }
        });
        ListView listViewS = (ListView) findViewById(R.id.listViewSearch);
        mineNombres = new ArrayList<String>();
        adapterBusqueda = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, mineNombres);
        listViewS.setAdapter(adapterBusqueda);
        listViewS.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked text is read before the list is cleared, since clearing makes the
                // position meaningless.
                String nombreOGrupo = mineNombres.get(position);
                // Both lists are emptied so the picked entry is searched from a blank screen.
                mines.clear();
                mineNombres.clear();
                adapterBusqueda.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                // Hides the soft keyboard that the search view raised.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Submit is false, so only the text is cleared; onQueryTextChange receives an
                // empty string and does nothing.
                searchView.setQuery("", false);
                // A primary name opens its detail screen; another name or a group narrows the main
                // list.
                rellenaViewText(nombreOGrupo);
            }
        });

        // The empty query appends every row; mines is empty here, so no duplicates arise.
        rellenaViewText("");

    }

    @Override
    public void onRestart(){
        super.onRestart();
        // Drops keyboard focus from the search view when coming back, for example from the detail
        // screen.
        searchView.clearFocus();
    }

    /**
     * With an empty query every row is appended to mines without clearing it first, so callers
     * pass "" only when mines is empty. With any other text mines is cleared and rows are scanned
     * in table order. The first row whose Name1 equals the query, as is or with accents removed,
     * opens the detail screen and ends the scan. Rows whose Name2, Name3 or Group1 match are added
     * unless a mineral with the same Name1 is already listed. Matching is case-sensitive: "Oxido"
     * matches "Óxido" through removeTildes, but "oxido" does not.
     */
    public void rellenaViewText(String query) {
        // Clearing the suggestions closes the dropdown list before results appear.
        mineNombres.clear();
        adapterBusqueda.notifyDataSetChanged();
        try {
            // openOrCreateDatabase creates an empty file when none exists; the query then fails
            // with SQLiteException for the missing table, and the catch below shows the connection
            // toast.
            db = openOrCreateDatabase("MINERALSDB.db", SQLiteDatabase.OPEN_READWRITE, null);
            // Column indices 0 to 8 read below follow this select list, so both must change
            // together.
            cursorBusqueda = db.rawQuery("SELECT id, Name1, Image, Type, Name2, Name3, Group1, AvgDensity, AvgHardness FROM MINE180", null);
            // mines is cleared only for a real search; the full load appends to it.
            if (!query.equals("")) {
                mines.clear();
            }
            while (cursorBusqueda.moveToNext()) {
                String id            = cursorBusqueda.getString(0);
                String nombre        = cursorBusqueda.getString(1);
                String imagen        = cursorBusqueda.getString(2);
                String clase         = cursorBusqueda.getString(3);
                String nombre2       = cursorBusqueda.getString(4);
                String nombre3       = cursorBusqueda.getString(5);
                String grupo2        = cursorBusqueda.getString(6);
                String densidadmed   = cursorBusqueda.getString(7);
                String durezamed     = cursorBusqueda.getString(8);
                if (query.equals("")) {
                    Z_MineralesGSON.Minerales minerales = new Z_MineralesGSON.Minerales(id, nombre, imagen, clase, densidadmed, durezamed);
                    mines.add(minerales);
                    adapter.notifyDataSetChanged();
                } else {
                    // When this exact match comes before any alias match, mines is still empty, so
                    // the fallback below reloads the full list behind the opened detail screen.
                    if (query.equals(nombre) || query.equals(removeTildes(nombre))) {
                        abreFichaMineral(id);
                        cursorBusqueda.close();
                        break;
                    } else {
                        if (query.equals(nombre2) || query.equals(nombre3) || query.equals(grupo2) || query.equals(removeTildes(nombre2)) || query.equals(removeTildes(nombre3)) || query.equals(removeTildes(grupo2))) {
                            Z_MineralesGSON.Minerales minerales = new Z_MineralesGSON.Minerales(id, nombre, imagen, clase, densidadmed, durezamed);
                            boolean ya = false;
                            // Duplicate check by primary name; the loop keeps scanning after a
                            // hit, but ya stays true once set.
                            if (mines.size() != 0) {
                                for (int g = 0; g < mines.size(); g++) {
                                    String nombrerep = mines.get(g).getNombre();
                                    if (nombre.equals(nombrerep)) {
                                        ya = true;
                                    }
                                }
                            }
                            if (!ya) {
                                mines.add (minerales);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            // When nothing matched, the full list is shown instead of an empty screen. This
            // handle is closed first, because the call below opens its own in the same fields.
            if (mines.size() == 0) {
                cursorBusqueda.close();
                db.close();
                rellenaViewText("");
            }
        }
        catch(SQLiteException SQLe) {
            if (languaje.equals("es")){
                Toast.makeText(this, "Necesita conexión para poblar la base de datos. Conéctese y relance la app.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "You need connection to populate new database. Connect and restart the app.", Toast.LENGTH_LONG).show();
            }
        }
        finally {
            // The cursor or db can still be null if opening failed. Any exception while closing is
            // swallowed so the error toast above is the only feedback. A cursor or db already
            // closed is closed again here.
            try {
                if (cursorBusqueda != null) {
                    cursorBusqueda.close();
                }
                db.close();
            }
            catch (Exception e){
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_guia, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // searchView exists only once the menu has been created; onRestart, onNewIntent and the
        // sort methods all use this field.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same lookup as picking a suggestion.
                rellenaViewText(query);
                // Collapses the search view back to its icon and removes focus so the keyboard
                // closes.
                searchView.setIconified(true);
                searchView.clearFocus();
                listViewListItems.smoothScrollToPosition(0);
                // Returning true marks the submit as handled, so SearchView does not launch its
                // own search intent.
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty text leaves the current suggestions as they are.
                if (newText.length() != 0) {
                    // A local cursor, separate from cursorBusqueda, so this listener does not
                    // disturb the main search fields.
                    Cursor cursorBusc = null;
                    try{
                        db = openOrCreateDatabase("MINERALSDB.db", SQLiteDatabase.OPEN_READWRITE, null);
                        cursorBusc = db.rawQuery("SELECT id, Name1, Name2, Name3, Group1 FROM MINE180", null);
                        String nombre, nombre2, nombre3, grupo2, subnombre, subnombre2, subnombre3, subgrupo2;
                        // Prefix length: each field is cut to this many characters and compared
                        // with the typed text.
                        int chars = newText.length();
                        mineNombres.clear();
                        adapterBusqueda.notifyDataSetChanged();
                        while (cursorBusc.moveToNext()) {
                            // Reset on each row so a short field cannot reuse the previous row's
                            // prefix; a null prefix never equals newText.
                            subnombre = null;
                            subnombre2 = null;
                            subnombre3 = null;
                            subgrupo2 = null;
                            nombre    = cursorBusc.getString(1);
                            // Only fields strictly longer than the text give a prefix: typing
                            // "Yes" suggests "Yeso", but typing all of "Yeso" suggests nothing for
                            // that field.
                            if (nombre.length() > chars) {
                                subnombre = nombre.substring(0, chars);
                            }
                            nombre2   = cursorBusc.getString(2);
                            if (nombre2.length() > chars) {
                                subnombre2 = nombre2.substring(0, chars);
                            }
                            nombre3   = cursorBusc.getString(3);
                            if (nombre3.length() > chars) {
                                subnombre3 = nombre3.substring(0, chars);
                            }
                            grupo2    = cursorBusc.getString(4);
                            if (grupo2.length() > chars) {
                                subgrupo2 = grupo2.substring(0, chars);
                            }
                            // If any of the row's four names is already suggested, the whole row
                            // adds nothing, even for a different field that also matches.
                            boolean ya = false;
                            for (int h = 0; h < mineNombres.size(); h++) {
                                if (nombre.equals(mineNombres.get(h))) {
                                    ya = true;
                                }
                                if (nombre2.equals(mineNombres.get(h))) {
                                    ya = true;
                                }
                                if (nombre3.equals(mineNombres.get(h))) {
                                    ya = true;
                                }
                                if (grupo2.equals(mineNombres.get(h))) {
                                    ya = true;
                                }
                            }
                            // At most one string per row is added, checked in the order Name1,
                            // Name2, Name3, Group1; unlike rellenaViewText, accents are not
                            // removed here.
                            if (newText.equals(subnombre) && ya == false) {
                                ya = true;
                                mineNombres.add(nombre);
                                adapterBusqueda.notifyDataSetChanged();
                            }
                            if (newText.equals(subnombre2) && ya == false) {
                                ya = true;
                                mineNombres.add(nombre2);
                                adapterBusqueda.notifyDataSetChanged();
                            }
                            if (newText.equals(subnombre3) && ya == false) {
                                ya = true;
                                mineNombres.add(nombre3);
                                adapterBusqueda.notifyDataSetChanged();
                            }
                            if (newText.equals(subgrupo2) && ya == false) {
                                mineNombres.add(grupo2);
                                adapterBusqueda.notifyDataSetChanged();
                            }

                        }
                        cursorBusc.close();
                    }
                    catch(Exception E){
                        if (languaje.equals("es")) {
                            Toast.makeText(AB_Guia.this, "Hubo un error inesperado. Disculpe las molestias.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(AB_Guia.this, "An error occurred. We apologize for the inconveniences.", Toast.LENGTH_LONG).show();
                        }
                        searchView.clearFocus();
                    }
                    finally {
                        if (cursorBusc != null) {
                            cursorBusc.close();
                        }
                        // The handle is closed whether the scan finished or failed.
                        db.close();
                    }
                }
                // Returning true marks the change as handled.
                return true;
            }
        });
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Attaches this activity's searchable configuration, so a search it launches comes back
        // through onNewIntent.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        // Lets the expanded search view fill the action bar width.
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        searchView.setLayoutParams(params);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // The query is resubmitted as typed. setQuery(..., true) goes through onQueryTextSubmit,
            // so it is compared against the stored names like a query typed in the search view.
            String query = intent.getStringExtra(SearchManager.QUERY);
            // Shows the received query text to the user.
            Toast.makeText(this, query, Toast.LENGTH_LONG).show();
            listViewListItems.smoothScrollToPosition(0);
            searchView.setQuery(query, true);
        }
    }

    public void abreFichaMineral(String id) {

        // The mineral id goes to AC_FichaMineral under the extra key "numFicha".
        Intent intent = new Intent(this, AC_FichaMineral.class);
        intent.putExtra("numFicha", id);
        startActivity(intent);

    }

    public void aplicaEstiloGeneral(Z_Estilo miestilo) {

        LinearLayout fondo  = (LinearLayout) findViewById(R.id.activity_guia);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // style's colour fields must be valid colour strings.
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        ActionBar actionBar = getSupportActionBar();
        // Marks the options menu for rebuilding, so onCreateOptionsMenu runs again later.
        invalidateOptionsMenu();
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));
        // Html.FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Versión Android igual o mayor a la 7.0
            // The title colour comes from a font tag, because the bar takes a styled title rather
            // than a separate text colour.
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>"));
        }

    }

    // Quita las tildes de los strings
    public String removeTildes (String input){
        // The two strings are parallel, 33 characters each; the character at position i in the
        // first is replaced by the one at position i in the second, so "Óxido" becomes "Oxido".
        // Characters not listed pass through unchanged.
        String original = "áàäéèëíìïóòöúùüÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ";
        String ascii = "aaaeeeiiiooouuuAAAEEEIIIOOOUUUNcC";
        String output = input;
        for (int i=0; i<original.length(); i++) {
            output = output.replace(original.charAt(i), ascii.charAt(i));
        }
        return output;
    }

    // ordena los minerales por orden de densidad
    public final void ordenaDensidad() {
        // One bubble pass runs for each mineral, enough for full order. Each density must parse as
        // a float, or Float.valueOf throws.
        for (int j = 0; j < mines.size(); j++) {
            for (int i = 0; i < mines.size() - 1; i++) {
                String densidad1 = mines.get(i).getDensidad();
                float dens1 = Float.valueOf(densidad1);
                String densidad2 = mines.get(i + 1).getDensidad();
                float dens2 = Float.valueOf(densidad2);
                int  retorno = Float.compare(dens1, dens2);
                // A negative compare means the left value is smaller, so the pair is swapped and
                // the heaviest comes first: densities 2.6 then 5.0 become 5.0 then 2.6.
                if (retorno < 0) {
                    Z_MineralesGSON.Minerales min2 = mines.get(i + 1);
                    mines.remove(i + 1);
                    // Swap done as remove then insert; the list size stays the same, so the loop
                    // bounds hold.
                    mines.add(i, min2);
                }
            }
        }
        // Refreshes the list, returns to its top and drops search focus.
        adapter.notifyDataSetChanged();
        listViewListItems.smoothScrollToPosition(0);
        searchView.clearFocus();
    }

    // ordena los minerales por orden de dureza
    public final void ordenaDureza() {
        // Same bubble sort as ordenaDensidad. Hardness is in descending order, and every
        // value must parse as a float.
        for (int j = 0; j < mines.size(); j++) {
            for (int i = 0; i < mines.size() - 1; i++) {
                String dureza1 = mines.get(i).getDureza();
                float dur1 = Float.valueOf(dureza1);
                String dureza2 = mines.get(i + 1).getDureza();
                float dur2 = Float.valueOf(dureza2);
                int  retorno = Float.compare(dur1, dur2);
                if (retorno < 0) {
                    Z_MineralesGSON.Minerales min2 = mines.get(i + 1);
                    mines.remove(i + 1);
                    mines.add(i, min2);
                }
            }
        }
        adapter.notifyDataSetChanged();
        listViewListItems.smoothScrollToPosition(0);
        searchView.clearFocus();
    }

    // ordena los minerales por orden de nombre alfabético
    public final void ordenaAlfabeto() {
        // Same bubble sort, in ascending order with case ignored. Equal names keep their
        // relative order.
        for (int j = 0; j < mines.size(); j++) {
            for (int i = 0; i < mines.size() - 1; i++) {
                String nombre1 = mines.get(i).getNombre();
                String nombre2 = mines.get(i + 1).getNombre();
                // Comparison is by character code after case folding, so accented first letters
                // sort after plain ones: "Ópalo" follows "Zircón".
                int  retorno = nombre1.compareToIgnoreCase(nombre2);
                if (retorno > 0) {
                    Z_MineralesGSON.Minerales min2 = mines.get(i + 1);
                    mines.remove(i + 1);
                    mines.add(i, min2);
                }
            }
        }
        adapter.notifyDataSetChanged();
        listViewListItems.smoothScrollToPosition(0);
        searchView.clearFocus();
    }

    // ordena los minerales por orden de grupo mineral
    public final void ordenaGrupo() {
        // Sorts ascending by id parsed as an integer, so "10" follows "9" rather than "1"; every
        // id must parse, or Integer.parseInt throws NumberFormatException.
        for (int j = 0; j < mines.size(); j++) {
            for (int i = 0; i < mines.size() - 1; i++) {
                String id1 = mines.get(i).getId();
                int id1Int = Integer.parseInt(id1);
                String id2 = mines.get(i + 1).getId();
                int id2Int = Integer.parseInt(id2);
                if (id1Int > id2Int) {
                    Z_MineralesGSON.Minerales min2 = mines.get(i + 1);
                    mines.remove(i + 1);
                    mines.add(i, min2);
                }
            }
        }
        adapter.notifyDataSetChanged();
        listViewListItems.smoothScrollToPosition(0);
        searchView.clearFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings10:
                ordenaGrupo();
                break;
            case R.id.action_settings20:
                ordenaAlfabeto();
                break;
            case R.id.action_settings30:
                ordenaDensidad();
                break;
            case R.id.action_settings40:
                ordenaDureza();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
