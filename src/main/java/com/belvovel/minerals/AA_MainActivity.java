/*
 * Shows the home screen, where six image buttons each open another screen, styles them and the
 * action bar from a stored style number, and loads a banner ad. On each launch it reads the
 * "Style" preferences. If the stored language or the population flag shows the local mineral table
 * is out of date, and a network is active, it starts a background task. That task downloads a JSON
 * list of mineral sheets for the device language, parses it with Gson, drops and recreates the
 * MINE180 table in MINERALSDB.db and inserts one row per mineral. The flag and language are
 * written through the shared editor field only after the database closes without error, so a
 * failed run repeats on the next launch.
 */
package com.belvovel.minerals;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

public class AA_MainActivity extends AppCompatActivity {


    /**
     * Written and closed only by the background task. It is null before the task runs and after a
     * failure, and the task's finally block reads that null as the failure signal.
     */
    private SQLiteDatabase db = null;
    /**
     * Created in onCreate from the "Style" preferences before the task is started, then reused by
     * the task to record a successful population.
     */
    private SharedPreferences.Editor editor;
    /**
     * Language code captured once when the activity is built, such as "es". It picks the download
     * URL, the toast language and the value stored as "firstlang". A language change while this
     * instance lives does not update it.
     */
    private String languaje = Locale.getDefault().getLanguage();
    //variable para el tipo de estilo
    public int numStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialises the ad SDK before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences prefs = getSharedPreferences("Style", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // On first launch "firsttime" is absent, so style 1 becomes the default. Later launches
        // keep whatever "style" now holds.
        if (!prefs.contains("firsttime")) {
            editor.putInt("style", 1).apply();
            editor.putInt("firsttime", 1).apply();
        }

        // The default "nodefaultlang" differs from a real code such as "es", so a launch that has
        // never stored a language always takes the population branch.
        String langDB = prefs.getString("firstlang", "nodefaultlang");
        // Repopulates when the device language differs from the one last stored, or when
        // "datarellenos2" was never written. The flag and the language are only stored once a
        // population has filled the table, so a launch that failed retries on the next start.
        if (!langDB.equals(languaje) || !prefs.contains("datarellenos2")) {
            boolean connection = checkConnectivity();
            if (connection) {
                try {
                    // execute returns at once. This catch only sees errors raised while starting
                    // the task; failures inside doInBackground show their own toast.
                    new RellenaDBTask().execute();
                } catch (Exception e) {
                    if (languaje.equals("es")) {
                        Toast.makeText(AA_MainActivity.this, "Hubo un error al poblar la base de datos. Conéctese a la red y relance la app.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AA_MainActivity.this, "An error ocurred while populating new database. Stablish connection and restart the app.", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                if (languaje.equals("es")) {
                    Toast.makeText(AA_MainActivity.this, "Necesita conexión para poblar la base de datos. Conéctese y relance la app.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(AA_MainActivity.this, "You need connection to populate new database. Connect and restart the app.", Toast.LENGTH_LONG).show();
                }
            }
        }

        /**Boton1*/
        ImageButton btnG = (ImageButton) findViewById(R.id.bGallery);
        // Each of the six listeners starts its screen with a bare intent and passes no extras;
        // back returns here.
        btnG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, AB_Guia.class);
                startActivity(intent);
            }
        });

        /**Boton2*/
        ImageButton btnQ = (ImageButton) findViewById(R.id.bQuiz);
        btnQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, BA_Quiz.class);
                startActivity(intent);
            }
        });

        /**Boton3*/
        ImageButton btnE = (ImageButton) findViewById(R.id.bEnviron);
        btnE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, CA_Environments.class);
                startActivity(intent);
            }
        });

        /**Boton4*/
        ImageButton btnP = (ImageButton) findViewById(R.id.bPictures);
        btnP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, DA_Fotos.class);
                startActivity(intent);
            }
        });

        /**Boton5*/
        ImageButton btnS = (ImageButton) findViewById(R.id.bSettings);
        btnS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, EA_Settings.class);
                startActivity(intent);
            }
        });

        /**Boton6*/
        ImageButton btnSt = (ImageButton) findViewById(R.id.bStore);
        btnSt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AA_MainActivity.this, F_Store.class);
                startActivity(intent);
            }
        });

        // The default 0 applies only if "style" was never written. The first-launch branch above
        // writes 1, and the in-memory preferences already hold it even though apply writes to disk
        // later.
        this.numStyle = prefs.getInt("style", 0);
        // One style object feeds all six buttons and the general style, so they all share its
        // colours, stroke and radius.
        Z_Estilo miestilo = new Z_Estilo(numStyle);
        aplicaEstilo(btnG, miestilo);
        aplicaEstilo(btnQ, miestilo);
        aplicaEstilo(btnE, miestilo);
        aplicaEstilo(btnP, miestilo);
        aplicaEstilo(btnS, miestilo);
        aplicaEstilo(btnSt, miestilo);
        aplicaEstiloGeneral(miestilo);
    }

    /**
     * Colours the root layout and the action bar, and tints the title. Color.parseColor throws
     * IllegalArgumentException on a string it cannot read, so the style's colour fields must be in
     * a form such as "#RRGGBB".
     */
    public void aplicaEstiloGeneral(Z_Estilo miestilo) {
        /**Aplica fondo al layout principal*/
        LinearLayout fondo = (LinearLayout) findViewById(R.id.activity_main);
        fondo.setBackgroundColor(Color.parseColor(miestilo.fondoCol));

        /**Aplica color barra principal*/
        ActionBar actionBar = getSupportActionBar();
        invalidateOptionsMenu();
        // Java assertions are off unless enabled, so this does not stop a null here. The
        // activity's theme must supply an action bar, or the next line throws
        // NullPointerException.
        assert actionBar != null;
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(miestilo.barCol)));

        /**Aplica color y texto a titulo actionbar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            actionBar.setTitle(Html.fromHtml("<font color='" + miestilo.barTextCol + "'>Mine180 </font>"));
        }
    }

    /**
     * Builds a new rounded rectangle for each call, with a stroke of miestilo.stroke pixels in
     * colStroke, corner radius miestilo.radius and fill fondoShapeCol. Because each button gets
     * its own drawable, changing one background does not alter the others.
     */
    public void aplicaEstilo(ImageButton btn, Z_Estilo miestilo) {
        GradientDrawable gdDefault = new GradientDrawable();
        gdDefault.setShape(GradientDrawable.RECTANGLE);
        gdDefault.setStroke(miestilo.stroke, Color.parseColor(miestilo.colStroke));
        gdDefault.setCornerRadius(miestilo.radius);
        gdDefault.setColor(Color.parseColor(miestilo.fondoShapeCol));
        // setBackground exists only from API 16 (JELLY_BEAN); older devices use the deprecated
        // setter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            btn.setBackgroundDrawable(gdDefault);
        } else {
            btn.setBackground(gdDefault);
        }
    }

    /**
     * Does all its work in doInBackground; onPostExecute is empty, so this screen is not refreshed
     * when the task ends. Other screens read the result from the database.
     */
    private class RellenaDBTask extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Works in two phases: fetch the response text into buffer, then parse it and rewrite the
         * table. Parsing comes before the database is opened, so a download that fails or is
         * malformed throws at the parse step and leaves the previous MINE180 table untouched.
         */
        protected Void doInBackground(Void... params) throws NullPointerException {
            URL url = null;
            StringBuffer buffer = null;
            InputStream is = null;
            HttpURLConnection con = null;

            try {
                // "es", "fr" and "it" each have their own endpoint; any other language gets the
                // English one.
                if (languaje.equals("es")) {
                    url = new URL("https://mineral-sheets.example/mine180/sheets");
                } else if (languaje.equals("fr")) {
                    url = new URL("https://mineral-sheets.example/fr/mine180/sheets");
                } else if (languaje.equals("it")) {
                    url = new URL("https://mineral-sheets.example/it/mine180/sheets");
                } else {
                    url = new URL("https://mineral-sheets.example/en/mine180/sheets");

                }

                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Accept", "application/json");

                con.setDoInput(true);
                // Starts the query
                con.connect();
                // If openConnection, connect or getInputStream throws, buffer stays null or empty.
                // The parse step then throws and lands in its catch with db still null, which ends
                // in the error toast.
                buffer = new StringBuffer();
                is = con.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line = null;
                // readLine drops line terminators, so the lines are joined with no separator. JSON
                // does not depend on newlines between tokens, so the body still parses.
                while ((line = br.readLine()) != null)
                    buffer.append(line);

                is.close();
                con.disconnect();

            } catch (Throwable t) {
                // A fetch failure is only logged here; execution still falls through to the parse
                // step, which detects it.
                t.printStackTrace();
            } finally {
                // Each release sits in its own try, so a failure closing the stream does not skip
                // the disconnect. Errors such as a null stream are swallowed.
                try {
                    is.close();
                } catch (Throwable t) {
                }
                try {
                    con.disconnect();
                } catch (Throwable t) {
                }
            }
            try {

                Gson gson = new Gson();
                // JSONObject throws if the body is not a JSON object. Its re-serialised text is
                // then mapped by Gson onto Z_FichasGSON.
                Z_FichasGSON minerales = gson.fromJson(new JSONObject(buffer.toString()).toString(), Z_FichasGSON.class);
                // One ContentValues serves every row. Each pass puts the same 35 keys, so every
                // value from the previous mineral is overwritten before the next insert.
                ContentValues minepares = new ContentValues();
                db = openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);
                // Dropping first removes any rows from a previous language. If an insert throws
                // midway, the catch closes the database and the flag stays unset, so the next
                // launch rebuilds the table.
                db.execSQL("DROP TABLE IF EXISTS MINE180");
                // Every column is TEXT, including AvgDensity and AvgHardness. The key "id" put
                // below fills column Id, because SQLite compares column names without regard to
                // case.
                db.execSQL("CREATE TABLE MINE180(Id TEXT, Name1 TEXT, Image TEXT, Name2 TEXT, Name3 TEXT, Group1 TEXT, Group2 TEXT, Type TEXT, Class TEXT, Formula TEXT, System TEXT, Env1 TEXT, Env2 TEXT, Env3 TEXT, Env4 TEXT, Env5 TEXT, Env6 TEXT, Env7 TEXT, Env8 TEXT, Env9 TEXT,Env10 TEXT,Habit TEXT,Color TEXT,Diaphaneity TEXT,Luster TEXT,Streak TEXT,Density TEXT,AvgDensity TEXT,Hardness TEXT,AvgHardness TEXT,Exfoliation TEXT,Fracture TEXT,Association TEXT, Author TEXT, Link TEXT);");
                // An empty list gives an empty table. The run still counts as a success and sets
                // the flag.
                for (int g = 0; g < minerales.getMinerales().size(); g++) {
                    minepares.put("id", minerales.getMinerales().get(g).getId());
                    minepares.put("Name1", minerales.getMinerales().get(g).getName1());
                    minepares.put("Image", minerales.getMinerales().get(g).getImage());
                    minepares.put("Name2", minerales.getMinerales().get(g).getName2());
                    minepares.put("Name3", minerales.getMinerales().get(g).getName3());
                    minepares.put("Group1", minerales.getMinerales().get(g).getGroup1());
                    minepares.put("Group2", minerales.getMinerales().get(g).getGroup2());
                    minepares.put("Type", minerales.getMinerales().get(g).getType());
                    minepares.put("Class", minerales.getMinerales().get(g).getClas());
                    minepares.put("Formula", minerales.getMinerales().get(g).getFormula());
                    minepares.put("System", minerales.getMinerales().get(g).getSystem());
                    minepares.put("Env1", minerales.getMinerales().get(g).getEnv1());
                    minepares.put("Env2", minerales.getMinerales().get(g).getEnv2());
                    minepares.put("Env3", minerales.getMinerales().get(g).getEnv3());
                    minepares.put("Env4", minerales.getMinerales().get(g).getEnv4());
                    minepares.put("Env5", minerales.getMinerales().get(g).getEnv5());
                    minepares.put("Env6", minerales.getMinerales().get(g).getEnv6());
                    minepares.put("Env7", minerales.getMinerales().get(g).getEnv7());
                    minepares.put("Env8", minerales.getMinerales().get(g).getEnv8());
                    minepares.put("Env9", minerales.getMinerales().get(g).getEnv9());
                    minepares.put("Env10", minerales.getMinerales().get(g).getEnv10());
                    minepares.put("Habit", minerales.getMinerales().get(g).getHabit());
                    minepares.put("Color", minerales.getMinerales().get(g).getColor());
                    minepares.put("Diaphaneity", minerales.getMinerales().get(g).getDiaphaneity());
                    minepares.put("Luster", minerales.getMinerales().get(g).getLuster());
                    minepares.put("Streak", minerales.getMinerales().get(g).getStreak());
                    minepares.put("Density", minerales.getMinerales().get(g).getDensity());
                    minepares.put("AvgDensity", minerales.getMinerales().get(g).getAvgDensity());
                    minepares.put("Hardness", minerales.getMinerales().get(g).getHardness());
                    minepares.put("AvgHardness", minerales.getMinerales().get(g).getAvgHardness());
                    minepares.put("Exfoliation", minerales.getMinerales().get(g).getExfoliation());
                    minepares.put("Fracture", minerales.getMinerales().get(g).getFracture());
                    minepares.put("Association", minerales.getMinerales().get(g).getAssociation());
                    minepares.put("Author", minerales.getMinerales().get(g).getAuthor());
                    minepares.put("Link", minerales.getMinerales().get(g).getLink());
                    // SQLiteDatabase.insert returns -1 rather than throwing when a row is
                    // rejected. That row is left out and the loop goes on.
                    db.insert("MINE180", null, minepares);
                }


            } catch (Exception ex) {
                // A failure after opening closes the database here and forgets it; the warning is
                // given in finally
                if (db != null) {
                    db.close();
                    db = null;
                }
            } finally {
                try {
                    // db is null when the database was never opened or the population failed. That
                    // makes this close throw, so the flag and language below are skipped and the
                    // error toast is shown.
                    db.close();
                    // Reached only when db.close() succeeded, which means the insert loop
                    // finished.
                    editor.putInt("datarellenos2", 1).apply();
                    // Storing the language makes langDB match on the next launch, so the table is
                    // not rebuilt again until the device language changes.
                    editor.putString("firstlang", languaje).apply();

                } catch (NullPointerException a) {
                    // Toast solo puede mostrarse desde el hilo principal
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (languaje.equals("es")) {
                                Toast.makeText(AA_MainActivity.this, "Hubo un error al cargar la base de datos. Compruebe su conexión de red y relance la aplicación.", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(AA_MainActivity.this, "An error ocurred while loading database. Check your net connection and relaunch the app.", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
            // The task produces no value; onPostExecute receives null.
            return null;
        }

        protected void onProgressUpdate(Void... params) {

        }

        protected void onPostExecute(Void v) {

        }

    }

    /**
     * Comprobacion de conectividad
     */
    private boolean checkConnectivity() {
        // Stays true unless there is no active network, or it reports not connected or not
        // available. getActiveNetworkInfo returns null when no default network exists. The check
        // runs only at launch, so the connection can still drop before the download starts.
        boolean enabled = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if ((networkInfo == null) || (!networkInfo.isConnected()) || (!networkInfo.isAvailable())) {
            enabled = false;
        }
        return enabled;
    }

    //opciones
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returning the superclass result lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_settings5 is handled, and it opens Y_About. Every item, handled or not,
        // still goes on to the superclass.
        switch (item.getItemId()) {
            case R.id.action_settings5:
                Intent intent = new Intent(this, Y_About.class);
                startActivity(intent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
