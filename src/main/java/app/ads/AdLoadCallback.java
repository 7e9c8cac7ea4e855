package app.ads;

import android.app.Activity;
import android.app.Dialog;

import app.history.CameraBinding;

import callbacks.RefreshCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of the rewarded ad that unlocks the camera: a loaded ad is kept, the progress
 * dialog closes and the ad shows at once; watched to its reward, RewardedContentCallback lets the
 * listener go on. A failed load closes the progress and goes on without the ad.
 */
public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final Activity activity;
    public final RewardedAdManager manager;
    public final Dialog progress;
    public final RefreshCallback rewardListener;

    /** With the camera page's progress (a CameraBinding holding the dialog). */
    public AdLoadCallback(Activity activity, RewardedAdManager manager, CameraBinding progress, RefreshCallback rewardListener) {
        this(activity, manager, progress.progressDialog, rewardListener);
    }

    public AdLoadCallback(Activity activity, RewardedAdManager manager, Dialog progress, RefreshCallback rewardListener) {
        this.activity = activity;
        this.manager = manager;
        this.progress = progress;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        manager.loadInProgress = false;
        manager.ad = rewardedAd;
        progress.dismiss();
        rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(manager, 0));
        rewardedAd.show(activity, rewardItem -> manager.rewardEarned = true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loadInProgress = false;
        manager.ad = null;
        progress.dismiss();
        rewardListener.onRefresh();
    }
}
