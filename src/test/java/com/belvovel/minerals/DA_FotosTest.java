/*
 * Robolectric test of the pictures screen. Its list fills to 180 rows, each with a drawable, from
 * table PICTURES of MINERALSDB.db. An edit made directly to that table shows when the screen is
 * reopened. Opened from a card, the screen scrolls to that mineral's row.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DA_FotosTest {

    private static String text(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    @Test
    public void thePicturesAreBuiltOnceListedAndFoundById() {
        AA_MainActivity main = Screens.start();
        DA_Fotos fotos = Screens.open(main, R.id.bPictures, DA_Fotos.class);
        ListView lista = fotos.findViewById(R.id.listViewFotos);
        // The list fills after the screen starts, so the test waits until all 180 rows are there
        // before reading any.
        Screens.waitFor(() -> lista.getCount() == 180);

        View oro = lista.getAdapter().getView(0, null, lista);
        assertEquals("(1) GOLD", text(oro, R.id.tv1));
        assertEquals("AUTHOR", text(oro, R.id.tv2));
        assertEquals("THE ARKENSTONE. iRocks.com", text(oro, R.id.tv3));
        assertEquals("Windy Point Mine, Humboldt Co., Puckerbrush Dist., Nevada, USA.", text(oro, R.id.tv5));
        assertEquals("Miniature, 3.5 x 2.5 x 1 cm.", text(oro, R.id.tv7));
        assertTrue(text(oro, R.id.tv9).startsWith("This is a rare heavy crystallized nugget"));
        assertEquals("©Copyright iRocks.com", text(oro, R.id.tv10));
        // Every one of the 180 rows must resolve its image; the index is the failure message.
        for (int i = 0; i < 180; i++) {
            assertNotNull(String.valueOf(i), ((ImageView) lista.getAdapter().getView(i, null, lista).findViewById(R.id.im1)).getDrawable());
        }

        // Row 1's author is changed in the database itself. If the reopened screen rebuilt its
        // rows, the edit would be lost; tv3 must show it.
        SQLiteDatabase db = fotos.openOrCreateDatabase("MINERALSDB.db", Context.MODE_PRIVATE, null);
        db.execSQL("UPDATE PICTURES SET Autor=? WHERE Id=?", new Object[]{"someone else", "1"});
        db.close();
        ListView otra = Screens.open(main, R.id.bPictures, DA_Fotos.class).findViewById(R.id.listViewFotos);
        assertEquals(180, otra.getCount());
        assertEquals("someone else", text(otra.getAdapter().getView(0, null, otra), R.id.tv3));

        AB_Guia guia = Screens.open(main, R.id.bGallery, AB_Guia.class);
        ((ListView) guia.findViewById(R.id.listView)).performItemClick(null, 10, 10);
        AC_FichaMineral ficha = Screens.follow(guia, AC_FichaMineral.class);
        DA_Fotos calcita = Screens.open(ficha, R.id.imageView, DA_Fotos.class);
        // The scroll to the chosen picture is posted, so the main looper runs before the first
        // visible row is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView desde = calcita.findViewById(R.id.listViewFotos);
        // Calcite, id 76, sits at position 75: row numbers start at 1, as "(1) GOLD" at position 0
        // shows.
        assertEquals(75, desde.getFirstVisiblePosition());
        assertEquals("(76) CALCITE", text(desde.getChildAt(0), R.id.tv1));
    }
}
