package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the rewarded ad. kind 0 is set by AdLoadCallback on a freshly loaded
 * ad, kind 1 on a stored one; both end the same way: the ad is used up and, once earned (or when
 * it could not show), the listener goes on.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final RewardedAdManager owner;
    public final int kind;

    public RewardedContentCallback(RewardedAdManager rewardedAdManager, int kind) {
        this.owner = rewardedAdManager;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.showing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.ad = null;
        owner.showing = false;
        if (owner.rewardEarned && owner.listener != null) {
            owner.listener.onRefresh();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.ad = null;
        owner.showing = false;
        if (owner.listener != null) {
            owner.listener.onRefresh();
        }
    }
}
