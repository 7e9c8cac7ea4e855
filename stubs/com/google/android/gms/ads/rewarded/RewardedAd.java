// Stand-in for Google Mobile Ads' RewardedAd: loads at once; show() reports shown, the reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd extends FullScreenAd {
    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd(adUnitId) {
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        reportShown("rewarded ad", rewardListener == null ? null : () -> rewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
