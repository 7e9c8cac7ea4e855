/*
 * Robolectric tests of InterstitialAdManager as the gate in front of a feature. They use a real
 * AppPref, ConnectivityUtils and AnalyticsUtils over the activity's own preferences and
 * connectivity. One test runs two breaks online and counts how often the feature callback runs.
 * The other checks that being offline, and then premium, skips ads and runs the callback at once.
 * The main looper is idled after each call because ad loading, showing and dismissal finish in
 * posted callbacks.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * An interstitial before a feature: the first break loads an ad through the ads stand-in and lets
 * the feature go on; the next one shows the ad, and the feature opens once it is dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialAdTest {
    @Test
    public void interstitialShowsThenTheFeatureOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network reports internet access, so the manager treats the device as online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        InterstitialAdManager manager = new InterstitialAdManager(
                new AppPref(PreferenceManager.getDefaultSharedPreferences(activity)),
                new ConnectivityUtils(cm), new AnalyticsUtils(activity));
        // One counter for both calls; each run of the feature callback adds one.
        int[] opened = {0};

        InterstitialAdManager.maybeShowInterstitial$default(manager, activity, () -> opened[0]++, true, false, 24);
        assertEquals("no ad loaded yet: the feature opens at once", 1, opened[0]);
        // Idling lets the ad load started by the first break finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the stand-in's ad is loaded for the next break", manager.loadedAd);

        // The same arguments again; an ad is now loaded, so this break shows it instead of opening
        // the feature.
        InterstitialAdManager.maybeShowInterstitial$default(manager, activity, () -> opened[0]++, true, false, 24);
        assertEquals("the feature waits while the ad shows", 1, opened[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the feature opens after the ad", 2, opened[0]);
        assertFalse(manager.showingAd);
        assertNotNull("the next ad is loading", manager.loadedAd);
    }

    @Test
    public void noAdWhenOfflineOrPremiumAndTheFeatureOpensAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the manager sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        InterstitialAdManager offline = new InterstitialAdManager(new AppPref(prefs), new ConnectivityUtils(cm), new AnalyticsUtils(activity));
        // The counter carries across both managers, so the premium case expects 2.
        int[] opened = {0};
        InterstitialAdManager.maybeShowInterstitial$default(offline, activity, () -> opened[0]++, true, false, 24);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, opened[0]);
        assertNull("offline: nothing is loaded", offline.loadedAd);

        // commit writes synchronously, so the flag is set before the premium manager is built;
        // with it, AppPref.isPremium returns true.
        prefs.edit().putBoolean("pref_key_app_subscribed", true).commit();
        // A connected Wi-Fi network, so only the premium flag can keep the ad away.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        InterstitialAdManager premium = new InterstitialAdManager(new AppPref(prefs), new ConnectivityUtils(cm), new AnalyticsUtils(activity));
        InterstitialAdManager.maybeShowInterstitial$default(premium, activity, () -> opened[0]++, true, false, 24);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, opened[0]);
        assertNull("premium: no ad is loaded", premium.loadedAd);
    }
}
