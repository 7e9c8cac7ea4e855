/*
 * Drives RewardedAdManager's load callback directly. It first sets up the state the manager has
 * during a load: the progress dialog showing and a listener counting calls. Then it loads a
 * rewarded ad with an AdLoadCallback bound to them. After the main looper runs, the dialog is
 * closed, the load flag is cleared, the reward is earned, the ad reference is cleared and the path
 * has gone on once.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import utils.AppPref;
import app.utils.ConnectivityUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rewarded ad that unlocks the camera: loaded through the ads stand-in, shown at once, and
 * once its reward is earned the waiting path goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedAdTest {
    @Test
    public void rewardUnlocksAndTheCameraPathGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdManager manager = new RewardedAdManager(
                new AppPref(PreferenceManager.getDefaultSharedPreferences(activity)),
                new ConnectivityUtils((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)));
        int[] wentOn = {0};
        manager.listener = () -> wentOn[0]++;
        Dialog progress = new Dialog(activity);
        progress.show();
        // Set by hand, as though the manager had started this load itself; the callback must clear
        // it.
        manager.loadInProgress = true;

        RewardedAd.load(activity, activity.getString(com.soldelor.translate.languagetranslator.languages.R.string.rewarded_ad_unit_id),
                new AdRequest.Builder().build(), new AdLoadCallback(activity, manager, progress, manager.listener));
        // The load result, the showing and the reward all arrive through the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(progress.isShowing());
        assertFalse(manager.loadInProgress);
        assertTrue(manager.rewardEarned);
        assertNull("the ad is used up", manager.ad);
        assertEquals(1, wentOn[0]);
    }
}
