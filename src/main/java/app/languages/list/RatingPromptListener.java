/*
 * Rating bar listener for the home screen's rating dialog. A rating of 4 or more opens the store
 * listing for the app's own package name; anything lower opens a feedback email. In both cases it
 * then passes the dialog and its native ad frame to dismissNativeAd with false, and dismisses the
 * dialog.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import translator.util.TranslatorUtils;

import android.widget.FrameLayout;
import android.widget.RatingBar;

import app.ui.binding.AdBannerBinding;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import androidx.appcompat.app.AlertDialog;
import homedialog.RatingDialogBinding;

public final class RatingPromptListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog $alertDialog;
    public final RatingDialogBinding $this_with;
    public final ActivityHome this$0;

    public RatingPromptListener(ActivityHome activityHome, AlertDialog alertDialogWrapper, RatingDialogBinding ratingDialogBinding) {
        this.this$0 = activityHome;
        this.$alertDialog = alertDialogWrapper;
        this.$this_with = ratingDialogBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = ActivityHome.initialTab;
        ActivityHome activityHome = this.this$0;
        Intrinsics.checkNotNullParameter(activityHome, "this$0");
        AlertDialog alertDialogWrapper = this.$alertDialog;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$alertDialog");
        RatingDialogBinding ratingDialogBinding = this.$this_with;
        Intrinsics.checkNotNullParameter(ratingDialogBinding, "$this_with");
        // The cut-off is inclusive: a rating of 4.0 goes to the store listing, and 3.5 goes to
        // feedback.
        if (f >= 4.0f) {
            String packageName = activityHome.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            TranslatorUtils.openPlayStoreListing(activityHome, packageName);
        } else {
            TranslatorUtils.sendFeedbackEmail(activityHome);
        }
        FrameLayout frameLayout = (FrameLayout) ratingDialogBinding.nativeAdHolder.nativeFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
        activityHome.dismissNativeAd(alertDialogWrapper, frameLayout, false);
        // dismissNativeAd closes the dialog only while a native ad shows in it.
        alertDialogWrapper.dismiss();
    }
}
