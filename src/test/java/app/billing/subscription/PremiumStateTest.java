/*
 * Drives AdConfig's billing connection alongside the interstitial and native ad managers, which
 * share one AppPref and one ConnectivityUtils. The unpaid half connects billing and idles the main
 * looper so the product map fills, then polls for a native ad and shows it in a frame. The paid
 * half sets a test purchase and flushes AdConfig so the restore query sees it. It then checks that
 * the premium flag, the billing state's plan id and both ad paths follow. The @After hook clears
 * the purchase, set through a static call, so it does not carry into later tests.
 */
package app.billing.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Premium state: the billing stand-in answers unpaid, so the user keeps seeing ads; only this
 * test's own call of BillingClient.setTestPurchase makes a subscription active, and then the ads
 * are gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PremiumStateTest {
    @After
    public void noPurchase() {
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void anActivePurchaseTakesTheAdsAway() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // ConnectivityUtils wraps this manager and is passed to both ad managers, so the active
        // network is given internet capability before either is built.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppPref prefs = new AppPref(PreferenceManager.getDefaultSharedPreferences(activity));
        ConnectivityUtils connectivity = new ConnectivityUtils(cm);
        AdConfig billing = new AdConfig(activity, prefs, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new AnalyticsUtils(activity));
        InterstitialAdManager interstitials = new InterstitialAdManager(prefs, connectivity, new AnalyticsUtils(activity));
        NativeAdManager natives = new NativeAdManager(prefs, connectivity);
        FrameLayout frame = new FrameLayout(activity);

        // Unpaid: the plans load, nothing is owned, the ads come.
        AdConfig.connect(billing);
        shadowOf(Looper.getMainLooper()).idle();
        // Three plans are expected in the product map once the connection's callbacks have run on
        // the idled looper.
        assertEquals(3, ((java.util.Map) billing.productMapFlow.getValue()).size());
        assertFalse(prefs.isPremium());
        interstitials.load(activity);
        natives.loadAd(activity, true);
        // The native ad can arrive after other work finishes, so the loop sleeps 20 ms and idles
        // up to 100 times, about 2 s, until an ad is held.
        for (int i = 0; i < 100 && natives.getNativeAd() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        natives.showNativeAd(activity, true, frame, false, false, ad -> Unit.INSTANCE);
        assertEquals("the placeholder native ad shows", 1, frame.getChildCount());

        // The test's own purchase, found by the restore query.
        BillingClient.setTestPurchase("popular_plan_id");
        billing.flush();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isPremium());
        assertEquals("popular_plan_id", ((BillingState) billing.stateHolder.stateFlow.getValue()).planId);

        int[] opened = {0};
        // Clearing loadedAd first lets the later null check show that the premium path loaded no
        // new interstitial.
        interstitials.loadedAd = null;
        // For a premium user the callback is expected to run at once, counted as one open in the
        // opened array.
        InterstitialAdManager.maybeShowInterstitial$default(interstitials, activity, () -> opened[0]++, true, false, 24);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the feature opens at once", 1, opened[0]);
        assertNull("no interstitial is loaded for a premium user", interstitials.loadedAd);
        FrameLayout premiumFrame = new FrameLayout(activity);
        // A fresh frame is used so the child left in frame by the unpaid half cannot satisfy the
        // count.
        natives.showNativeAd(activity, true, premiumFrame, false, false, ad -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no native ad for a premium user", 0, premiumFrame.getChildCount());
    }
}
