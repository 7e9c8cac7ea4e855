/*
 * Starts the splash activity, then advances the paused main looper in 200 ms steps until the
 * activity finishes, for at most 50 steps or ten seconds. The last activity it started must be the
 * language list, with FeatureType 8 and IsFromSplash true.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher fetches the remote config, checks for an update and goes on to the app-language list. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Test
    public void firstStartGoesToTheAppLanguageList() {
        ActivityController<ActivitySplashScreenBilling> controller = Robolectric.buildActivity(ActivitySplashScreenBilling.class).setup();
        ActivitySplashScreenBilling splash = controller.get();
        // Delayed work posted to the main looper runs only as Robolectric's clock is advanced, and
        // the loop stops as soon as finish() has been called.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(ActivityLanguagesBilling.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("FeatureType", -1));
        assertTrue(next.getBooleanExtra("IsFromSplash", false));
    }
}
