package app.ads;

import utils.AppPref;
import app.utils.ConnectivityUtils;

import callbacks.RefreshCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * State of the rewarded ad that unlocks the camera. The camera fragment's dialog loads and shows
 * it (AdLoadCallback, RewardedContentCallback); offline or premium users go on without it.
 */
public final class RewardedAdManager {
    public final AppPref prefs;
    public final ConnectivityUtils connectivity;
    /** The loaded ad, until it is shown. */
    public RewardedAd ad;
    public boolean loadInProgress;
    /** True while the ad is on screen. */
    public boolean showing;
    /** Set once the user has watched an ad to its reward; the camera then opens directly. */
    public boolean rewardEarned;
    /** What goes on after the ad. */
    public RefreshCallback listener;

    public RewardedAdManager(AppPref appPrefs, ConnectivityUtils connectivityUtils) {
        this.prefs = appPrefs;
        this.connectivity = connectivityUtils;
    }
}
