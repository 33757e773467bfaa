/*
 * Robolectric test that choosing a style in the settings list stores its number. The settings
 * screen and a screen opened afterwards must both take the new background.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EA_SettingsTest {

    @Test
    public void aChosenStyleIsStoredAndColoursTheNextScreen() {
        AA_MainActivity main = Screens.start();
        EA_Settings settings = Screens.open(main, R.id.bSettings, EA_Settings.class);

        ListView lista = settings.findViewById(R.id.listStyles);
        assertEquals(25, lista.getCount());
        assertEquals("Black", lista.getItemAtPosition(1));
        // Position 1, "Black", must be saved as style 2, because styles count from 1.
        lista.performItemClick(null, 1, 1);

        assertEquals(2, settings.getSharedPreferences("Style", Context.MODE_PRIVATE).getInt("style", 0));
        int negro = Color.parseColor("#5f5e5d");
        // The settings screen recolours itself at once, without being reopened.
        assertEquals(negro, ((ColorDrawable) settings.findViewById(R.id.activity_settings).getBackground()).getColor());
        // A screen opened after the choice reads the stored style, so it gets the same background.
        CA_Environments next = Screens.open(main, R.id.bEnviron, CA_Environments.class);
        assertEquals(negro, ((ColorDrawable) next.findViewById(R.id.activity_ambientes).getBackground()).getColor());
    }
}
