/*
 * Robolectric tests of the main screen. They check that the first launch stores style 1 and shows
 * the title, the default background and the ad view, and that each main button, or the about entry
 * of the menu, starts its own screen.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AA_MainActivityTest {

    @Test
    public void startsWithTheFirstLaunchStyleAndTheBanner() {
        AA_MainActivity main = Screens.start();

        assertEquals("Mine180 ", main.getSupportActionBar().getTitle().toString());
        // After the first launch the stored style is 1, not the default 0, so later screens read a
        // real choice.
        assertEquals(1, main.getSharedPreferences("Style", Context.MODE_PRIVATE).getInt("style", 0));
        ColorDrawable fondo = (ColorDrawable) main.findViewById(R.id.activity_main).getBackground();
        // The first-launch style paints the main background with this colour.
        assertEquals(Color.parseColor("#e8ebef"), fondo.getColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void eachMainButtonOpensItsScreen() {
        AA_MainActivity main = Screens.start();

        assertNotNull(Screens.open(main, R.id.bGallery, AB_Guia.class));
        assertNotNull(Screens.open(main, R.id.bQuiz, BA_Quiz.class));
        assertNotNull(Screens.open(main, R.id.bEnviron, CA_Environments.class));
        assertNotNull(Screens.open(main, R.id.bPictures, DA_Fotos.class));
        assertNotNull(Screens.open(main, R.id.bSettings, EA_Settings.class));
        assertNotNull(Screens.open(main, R.id.bStore, F_Store.class));

        // The about screen hangs off the options menu rather than a button, so a menu click stands
        // in for the tap, and the started screen is then followed.
        shadowOf(main).clickMenuItem(R.id.action_settings5);
        assertNotNull(Screens.follow(main, Y_About.class));
    }
}
