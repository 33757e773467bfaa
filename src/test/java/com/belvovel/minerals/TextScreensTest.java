/*
 * Checks that the Environments screen and the About screen show the text of the default locale,
 * once in English and once in Spanish. Each test sets the locale before the app starts so that the
 * matching resources are loaded.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /**
     * Captured when the test instance is built, so restoreLocale puts it back and a test's locale
     * does not leak into later tests in the same JVM.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static String text(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv1)).getText().toString();
    }

    @Test
    public void environmentsAndAboutShowTheirEnglishText() {
        Locale.setDefault(Locale.ENGLISH);
        AA_MainActivity main = Screens.start();

        assertTrue(text(Screens.open(main, R.id.bEnviron, CA_Environments.class)).startsWith("DEPOSITS"));
        // About is reached through the options menu, and follow checks that the started Intent
        // names Y_About.
        shadowOf(main).clickMenuItem(R.id.action_settings5);
        assertTrue(text(Screens.follow(main, Y_About.class)).contains("students of geology"));
    }

    @Test
    public void environmentsAndAboutShowTheirSpanishText() {
        Locale.setDefault(new Locale("es"));
        AA_MainActivity main = Screens.start();

        assertTrue(text(Screens.open(main, R.id.bEnviron, CA_Environments.class)).contains("DEPÓSITOS MAGMÁTICOS"));
        shadowOf(main).clickMenuItem(R.id.action_settings5);
        assertTrue(text(Screens.follow(main, Y_About.class)).contains("estudiantes de geología"));
    }
}
