/*
 * Holds at most one loaded interstitial and decides on each call whether to show it. load fills
 * loadedAd asynchronously. maybeShowInterstitial runs the callback at once when nothing can be
 * shown; otherwise it runs it in done, after the ad closes or fails to show. The showingAd and
 * loading flags keep shows and loads from overlapping.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import utils.AnalyticsUtils;
import utils.AppPref;
import app.utils.ConnectivityUtils;

import callbacks.RefreshCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldelor.translate.languagetranslator.languages.R;

/**
 * Loads and shows the interstitial between screens. Premium or offline users get no ad, and the
 * callback always runs once the ad is over or skipped.
 */
public final class InterstitialAdManager {
    public final AppPref prefs;
    public final ConnectivityUtils connectivity;
    public final AnalyticsUtils analytics;
    public InterstitialAd loadedAd;
    public boolean showingAd;
    public boolean loading;

    public InterstitialAdManager(AppPref appPrefs, ConnectivityUtils connectivityUtils, AnalyticsUtils adsRepository) {
        this.prefs = appPrefs;
        this.connectivity = connectivityUtils;
        this.analytics = adsRepository;
    }

    public final boolean adsAllowed() {
        return !prefs.isPremium() && connectivity.isConnected();
    }

    public final void load(Context context) {
        // Returns early while a load is pending or an ad is already held, so at most one ad is
        // requested at a time. A premium or offline user gets no load.
        if (loading || loadedAd != null || !adsAllowed()) {
            return;
        }
        loading = true;
        InterstitialAd.load(context, context.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loading = false;
                loadedAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loading = false;
                loadedAd = null;
            }
        });
    }

    /**
     * Shows the loaded ad when enabled and allowed, then runs the callback; otherwise runs the
     * callback at once. reload loads an ad when none is held and again after each one shown; bit 8
     * of defaults makes it true.
     */
    public static void maybeShowInterstitial(InterstitialAdManager manager, Context context, RefreshCallback callback, boolean enabled, boolean reload, int defaults) {
        // Only bit 8 is read. defaults 9 (binary 1001) has it and forces reload to true; defaults
        // 7 lacks it and keeps the caller's value.
        if ((defaults & 8) != 0) {
            reload = true;
        }
        if (enabled && reload) {
            // The load starts before the checks below. On a call that finds no ad, an ad may then
            // be ready for the next call; when an ad is already held, load returns and that ad is
            // shown.
            manager.load(context);
        }
        // Any single failing condition runs the callback now without showing anything. For
        // example, a non-Activity context or an ad still loading lets the screen move on with no
        // ad.
        if (!enabled || !manager.adsAllowed() || !(context instanceof Activity) || manager.showingAd || manager.loadedAd == null) {
            callback.onRefresh();
            return;
        }
        final boolean loadNext = reload;
        InterstitialAd ad = manager.loadedAd;
        // Emptying loadedAd before show lets the done path's load fetch a replacement.
        manager.loadedAd = null;
        manager.showingAd = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                done();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                done();
            }

            // Dismissal and failure to show end the same way. showingAd is cleared before the
            // callback runs, so anything the callback starts sees it false.
            private void done() {
                manager.showingAd = false;
                if (loadNext) {
                    manager.load(context);
                }
                callback.onRefresh();
            }
        });
        ad.show((Activity) context);
    }

    public static void maybeShowInterstitial$default(InterstitialAdManager manager, Context context, RefreshCallback callback, boolean enabled, boolean reload, int defaults) {
        maybeShowInterstitial(manager, context, callback, enabled, reload, defaults);
    }
}
