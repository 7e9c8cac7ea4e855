package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.widget.FrameLayout;

/**
 * Base of the list screens that show a banner (the language list): the banner in getAdFrame, and
 * finishSelection, which leaves the screen the way back does.
 */
public abstract class BaseAdsActivity extends BaseActivity {
    /** The remote-config first-run switch as this screen saw it, and whether its banner was asked for. */
    public boolean firstRunDone;
    public boolean bannerRequested;

    /** Loads an anchored adaptive banner into the ad frame, unless premium or offline. */
    public final void loadBanner() {
        FrameLayout frame = getAdFrame();
        if (frame == null) {
            return;
        }
        if (getAppPref().isPremium() || !connectivityUtils.isConnected()) {
            frame.removeAllViews();
            frame.setVisibility(android.view.View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(com.soldelor.translate.languagetranslator.languages.R.string.banner_ad_unit_id));
        int widthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp));
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(android.view.View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Ends the selection: the same path as back (an interstitial, or the tutorial from splash). */
    public final void finishSelection() {
        handleBack();
    }
}
