/*
 * Robolectric test that the store button starts an ACTION_VIEW intent for the market URI of the
 * pro package.
 */
package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F_StoreTest {

    @Test
    public void theButtonOpensTheStorePageOfThePro() {
        F_Store store = Screens.open(Screens.start(), R.id.bStore, F_Store.class);

        store.findViewById(R.id.bPro).performClick();

        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The recorded intent is the market one, so the first startActivity went through and the
        // web fallback was not used.
        assertEquals("market://details?id=com.example.mine180pro", intent.getDataString());
    }
}
