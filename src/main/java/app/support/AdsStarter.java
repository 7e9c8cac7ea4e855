package app.support;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Mobile Ads SDK for the app (MobileAdsInitJob, off the main thread, at start-up).
 * A repeated start is ignored by the SDK.
 */
public final class AdsStarter {
    private AdsStarter() {
    }

    public static void start(Context context) {
        MobileAds.initialize(context);
    }
}
