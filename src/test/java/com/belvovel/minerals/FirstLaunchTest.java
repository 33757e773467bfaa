/*
 * Robolectric tests of how AA_MainActivity fills table MINE180 of MINERALSDB.db with the mineral
 * sheets. The datarellenos2 key in the "Style" preferences marks a finished fill, and firstlang
 * holds the language of that fill. A relaunch in the same language leaves the table alone whatever
 * value the key holds. A launch in another language with a network fetches again, sets the key to
 * 1 and rewrites firstlang. An answer whose minerales is null, or a missing network, leaves the
 * key unset.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void theFirstLaunchStoresEverySheetInMine180() {
        AA_MainActivity main = Screens.start();

        assertTrue(main.getSharedPreferences("Style", Context.MODE_PRIVATE).contains("datarellenos2"));
        assertEquals(26, rows(main));
        SQLiteDatabase db = main.openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);
        // Row 76 is the calcite reached by the card and pictures tests. Image keeps a name of its
        // own, apart from Name1.
        Cursor calcite = db.rawQuery("SELECT Name1, Image, Type, Class, Formula, Env3, Density, AvgDensity, Hardness, Link FROM MINE180 WHERE Id=?", new String[]{"76"});
        assertTrue(calcite.moveToFirst());
        assertEquals("calcite", calcite.getString(0));
        assertEquals("calcita", calcite.getString(1));
        assertEquals("Carbonates, nitrates and borates.", calcite.getString(2));
        assertEquals("Calcite group", calcite.getString(3));
        assertEquals("CaCO3", calcite.getString(4));
        assertEquals("Metamorphic", calcite.getString(5));
        assertEquals("2.71", calcite.getString(6));
        assertEquals("2.71", calcite.getString(7));
        assertEquals("3", calcite.getString(8));
        assertEquals("https://www.irocks.com/", calcite.getString(9));
        db.close();
    }

    /**
     * Counts MINE180 rows on a separate connection, which is closed before returning.
     */
    private static int rows(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);
        Cursor count = db.rawQuery("SELECT count(*) FROM MINE180", null);
        count.moveToFirst();
        int rows = count.getInt(0);
        db.close();
        return rows;
    }

    @Test
    public void theSheetsAreFetchedAgainOnlyAfterALanguageChange() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.ENGLISH);
            AA_MainActivity main = Screens.start();
            SQLiteDatabase db = main.openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);
            // Row 1 is deleted and the key set to 0, so a refetch would show up as 26 rows and the
            // value 1.
            db.execSQL("DELETE FROM MINE180 WHERE Id=?", new Object[]{"1"});
            db.close();
            SharedPreferences prefs = main.getSharedPreferences("Style", Context.MODE_PRIVATE);
            prefs.edit().putInt("datarellenos2", 0).commit();

            // Same language, key present: the relaunch must keep 25 rows and the 0, so the key's
            // value alone does not start a fetch.
            Robolectric.buildActivity(AA_MainActivity.class).setup();
            // Runs pending main-thread work so that any fetch started by the launch would have
            // landed.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(25, rows(main));
            assertEquals(0, prefs.getInt("datarellenos2", -1));

            Locale.setDefault(new Locale("es"));
            ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // With no active network, the change to Spanish is not acted on and firstlang stays
            // "en".
            shadowOf(cm).setActiveNetworkInfo(null);
            Robolectric.buildActivity(AA_MainActivity.class).setup();
            assertEquals("en", prefs.getString("firstlang", ""));

            shadowOf(cm).setActiveNetworkInfo(network);
            // With the network back, this launch fetches in Spanish. The fetch finishes off the
            // main thread, so the test waits for firstlang to change.
            Robolectric.buildActivity(AA_MainActivity.class).setup();
            Screens.waitFor(() -> "es".equals(prefs.getString("firstlang", "")));
            assertEquals(1, prefs.getInt("datarellenos2", 0));
            assertEquals(26, rows(main));
        } finally {
            // Puts back the default locale so later tests keep their language.
            Locale.setDefault(before);
        }
    }

    @Test
    public void anAnswerWithoutMineralsShowsTheErrorAndTheNextLaunchFetchesAgain() throws Exception {
        // For the duration of the block, the sheets answer is JSON whose minerales is null.
        Screens.withSheets("{\"minerales\": null}", () -> {
            AA_MainActivity main = Robolectric.buildActivity(AA_MainActivity.class).setup().get();
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("An error ocurred while loading database. Check your net connection and relaunch the app.", ShadowToast.getTextOfLatestToast());
            assertFalse(main.getSharedPreferences("Style", Context.MODE_PRIVATE).contains("datarellenos2"));
        });
        // Outside the block the answer is whole again. Since no key was left behind, this launch
        // fetches and stores all 26 rows.
        assertEquals(26, rows(Screens.start()));
    }

    @Test
    public void withoutNetworkItAsksForAConnectionAndWritesNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed for the whole application before the activity is built.
        shadowOf(cm).setActiveNetworkInfo(null);

        AA_MainActivity main = Robolectric.buildActivity(AA_MainActivity.class).setup().get();

        assertEquals("You need connection to populate new database. Connect and restart the app.", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getSharedPreferences("Style", Context.MODE_PRIVATE).contains("datarellenos2"));
        // Not even the database file is created without a connection.
        assertFalse(main.getDatabasePath("MINERALSDB.db").exists());
    }
}
