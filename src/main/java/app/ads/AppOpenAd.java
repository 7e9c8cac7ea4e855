/*
 * Keeps at most one app-open ad loaded and shows it over the current activity when the observed
 * lifecycle reaches onStart. The loading and showing flags stop loads and shows from overlapping.
 * An ad is taken out of its field before it is shown, so each loaded ad shows once. Every exit
 * path (skip, dismiss or failure to show) ends in loadAd. That method returns early for a premium
 * or offline user, while a load is pending, or when an ad is already held.
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import utils.AppPref;
import app.utils.ConnectivityUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.soldelor.translate.languagetranslator.languages.MainApp;
import com.soldelor.translate.languagetranslator.languages.R;

/**
 * App-open ad, observed on the process lifecycle: each time the app comes to the front it shows
 * the loaded ad over the current activity, unless MainApp says not over this one (splash,
 * subscription, crop, ad screens), and loads the next. Premium or offline users get none.
 */
public final class AppOpenAd implements DefaultLifecycleObserver {
    public final AppPref prefs;
    public final ConnectivityUtils connectivity;
    /**
     * Set from outside. loadAd returns while it is null, but onStart reads currentActivity from it
     * without a check, so it must be assigned before the first onStart.
     */
    public MainApp application;
    public com.google.android.gms.ads.appopen.AppOpenAd ad;
    public boolean loading;
    public boolean showing;

    public AppOpenAd(AppPref appPrefs, ConnectivityUtils connectivityUtils) {
        this.prefs = appPrefs;
        this.connectivity = connectivityUtils;
    }

    public final void loadAd() {
        if (loading || ad != null || application == null || prefs.isPremium() || !connectivity.isConnected()) {
            return;
        }
        loading = true;
        com.google.android.gms.ads.appopen.AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id), new AdRequest.Builder().build(), new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
                loading = false;
                ad = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves ad null, so the next loadAd call tries again; that call
                // comes from onStart or after an ad closes.
                loading = false;
            }
        });
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = application.currentActivity;
        if (ad == null || showing || activity == null || !application.shouldShowAppOpenAd || prefs.isPremium() || !connectivity.isConnected()) {
            loadAd();
            return;
        }
        com.google.android.gms.ads.appopen.AppOpenAd shown = ad;
        // Clearing the field before show stops this ad from showing twice. While showing is true,
        // a later onStart only takes the loadAd path.
        ad = null;
        showing = true;
        shown.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The flag is cleared before loadAd so the next onStart is not blocked, whether
                // the ad was dismissed or never showed.
                showing = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                showing = false;
                loadAd();
            }
        });
        shown.show(activity);
    }
}
