package com.soldelor.translate.languagetranslator.languages.utils.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.billing.subscription.AdConfig;
import utils.AnalyticsUtils;
import utils.AppPref;

import com.soldelor.translate.languagetranslator.languages.R;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The subscription screen through the billing stand-in: three priced plans with their trial text,
 * a plan chosen, continue with no plan, a purchase that leaves the user unpaid, the policy link and
 * close (to home, as it was opened from the splash).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionScreenTest {
    @Test
    public void threePricedPlansAndAnUnpaidPurchase() {
        Application app = RuntimeEnvironment.getApplication();
        AppPref prefs = new AppPref(PreferenceManager.getDefaultSharedPreferences(app));
        ActivityController<ActivitySubscription> controller = Robolectric.buildActivity(ActivitySubscription.class,
                new Intent(app, ActivitySubscription.class).putExtra("IsFromSplash", true));
        ActivitySubscription screen = controller.get();
        // What ActivityInjector kind 12 injects from the app component.
        screen.injected = true;
        screen.appSubscription = new AdConfig(app, prefs, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new AnalyticsUtils(app));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$4.99", screen.binding.standardPriceText.getText().toString());
        assertEquals("$19.99", screen.binding.popularPriceText.getText().toString());
        assertEquals("$29.99", screen.binding.specialPriceText.getText().toString());
        // With no plan held, the special plan is chosen once the prices are in; its 7-day trial is offered.
        assertEquals(2, screen.planType);
        assertEquals("7 " + screen.getString(R.string.after_free_trial), screen.binding.offerText.getText().toString());
        assertEquals(screen.getString(R.string.start_free_trial), screen.binding.continueButton.getText().toString());

        screen.binding.standardPlanLayout.performClick();
        assertEquals(0, screen.planType);
        assertEquals(screen.getString(R.string.str_continue), screen.binding.continueButton.getText().toString());

        screen.planType = -1;
        screen.binding.continueButton.performClick();
        assertEquals(screen.getString(R.string.select_plan_first), ShadowToast.getTextOfLatestToast());

        screen.binding.specialPlanLayout.performClick();
        screen.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the stand-in's purchase flow ends cancelled: still unpaid", prefs.isPremium());
        assertEquals("", screen.getAppSubscription().currentPlanId);

        // A browser on the phone answers the policy link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo browserInfo = new ResolveInfo();
        browserInfo.activityInfo = new ActivityInfo();
        browserInfo.activityInfo.packageName = "com.example.browser";
        browserInfo.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browserInfo);
        screen.binding.linkText.performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://policy.example/home", browser.getDataString());

        // Opened from the splash, close goes on to home.
        screen.binding.closeButton.performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
