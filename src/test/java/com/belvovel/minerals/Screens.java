package com.belvovel.minerals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Opens the app from its launcher activity and follows the Intents its buttons send. */
final class Screens {

    private Screens() {
    }

    static AA_MainActivity start() {
        return Robolectric.buildActivity(AA_MainActivity.class).setup().get();
    }

    /** Clicks a view of {@code from}, checks that it starts {@code target}, and starts it. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> target) {
        from.findViewById(viewId).performClick();
        return follow(from, target);
    }

    static <T extends Activity> T follow(Activity from, Class<T> target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }
}
