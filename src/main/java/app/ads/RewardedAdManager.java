package app.ads;

import app.utils.AppPrefs;
import app.utils.ConnectivityUtils;

/** The rewarded ad that unlocks the camera, under the name the camera page and the graph use: see AppRewardedAd. */
public final class RewardedAdManager extends AppRewardedAd {
    public RewardedAdManager(AppPrefs appPrefs, ConnectivityUtils connectivityUtils) {
        super(appPrefs, connectivityUtils);
    }
}
