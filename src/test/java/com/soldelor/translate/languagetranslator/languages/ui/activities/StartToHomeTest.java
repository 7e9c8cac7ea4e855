/*
 * Walks the first-run screens one activity at a time: a test builds an activity, clicks a control,
 * lets the main looper run through idle(), and reads the intent that was started, which then
 * launches the next screen. Other tests start home directly and check that back shows a rating
 * dialog whose Exit button finishes home and whose five-star rating opens the store listing, and
 * that the drawer's share item opens a chooser.
 */
package com.soldelor.translate.languagetranslator.languages.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.soldelor.translate.languagetranslator.languages.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start as a new user meets it: app language, tutorial, home; from home a feature button and
 * back; Exit from the rating dialog leaves no screen of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {

    /**
     * Advances the paused main looper 20 times by 200 ms, four seconds in all, so that posted and
     * delayed work such as dialogs and activity starts runs before the next assertion.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Builds the activity with the given intent, runs it through create, start and resume, then
     * idles so that anything posted during startup has run before the test touches it.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void appLanguageThenTutorialReachesHome() {
        // These are the same extras that SplashStartTest expects the splash to send.
        Intent toLanguages = new Intent().putExtra("FeatureType", 8).putExtra("IsFromSplash", true);
        ActivityLanguagesBilling languages = launch(ActivityLanguagesBilling.class, toLanguages);
        languages.getBinding().addButton.performClick();
        idle();
        // Robolectric only records starts and does not run them, so the next screen is launched by
        // hand from this intent.
        Intent toTutorial = shadowOf(languages).getNextStartedActivity();
        assertEquals(ActivityTutorial.class.getName(), toTutorial.getComponent().getClassName());

        ActivityTutorial tutorial = launch(ActivityTutorial.class, toTutorial);
        // The skip button steps through the three pages; on the last one it opens home.
        for (int page = 0; page < 3; page++) {
            tutorial.binding.skipButton.performClick();
            idle();
        }
        Intent toHome = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), toHome.getComponent().getClassName());
    }

    @Test
    public void exitAfterAFirstStartLeavesNoScreen() throws Exception {
        ActivityTutorial tutorial = launch(ActivityTutorial.class, new Intent().putExtra("IsFromSplash", true));
        for (int page = 0; page < 3; page++) {
            tutorial.binding.skipButton.performClick();
            idle();
        }
        // The phone drops a no-history screen from the back stack once home covers it.
        ActivityInfo info = tutorial.getPackageManager().getActivityInfo(tutorial.getComponentName(), 0);
        // Robolectric keeps the tutorial alive after home starts, so the manifest's no-history
        // flag is checked here in place of the back stack.
        assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        ActivityHome home = launch(ActivityHome.class, shadowOf(tutorial).getNextStartedActivity());
        // Back goes through the OnBackPressedDispatcher, and on home it opens the rating dialog
        // rather than finishing at once.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ratingExitButton).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeButtonOpensItsPageAndBackOpensTheRating() {
        ActivityHome home = launch(ActivityHome.class, new Intent());
        home.findViewById(R.id.dictionaryBtn).performClick();
        idle();
        Intent toPage = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityMainBilling.class.getName(), toPage.getComponent().getClassName());
        assertEquals(3, toPage.getIntExtra("viewPosition", -1));

        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The phone has a store app for market: links.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        Uri listing = Uri.parse("market://details?id=" + home.getPackageName());
        // The entry matches this exact ACTION_VIEW intent with the listing uri, so the package
        // manager resolves the market: link to a handler.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, listing), store);
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // setRating fires the bar's change listener without a touch, and after idling the listing
        // must have been started and the dialog dismissed.
        stars.setRating(5);
        idle();
        Intent toStore = shadowOf(home).getNextStartedActivity();
        assertEquals(listing, toStore.getData());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theDrawerSharesTheApp() {
        ActivityHome home = launch(ActivityHome.class, new Intent());
        // performIdentifierAction runs the navShare item as if it were tapped, without the drawer
        // being opened.
        home.getBinding().navigationView.getMenu().performIdentifierAction(R.id.navShare, 0);
        idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.share_app_text), shared.getStringExtra(Intent.EXTRA_TEXT));

    }
}
