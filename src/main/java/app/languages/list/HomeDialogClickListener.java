/*
 * Click handler for the two buttons of the home screen's rating dialog; kind chooses the button.
 * Both paths pass the dialog and its native ad frame to ActivityHome.dismissNativeAd and then
 * dismiss the dialog. Kind 0 passes true and also finishes the activity. Every other kind passes
 * false and leaves the activity open.
 */
package app.languages.list;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.AdBannerBinding;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import androidx.appcompat.app.AlertDialog;
import homedialog.RatingDialogBinding;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final AlertDialog $alertDialog;
    public final RatingDialogBinding $this_with;
    /**
     * Selects the branch in onClick: 0 dismisses and finishes the activity, and any other value
     * only dismisses the dialog.
     */
    public final int kind;
    public final ActivityHome this$0;

    public HomeDialogClickListener(ActivityHome activityHome, AlertDialog alertDialogWrapper, RatingDialogBinding ratingDialogBinding, int i) {
        this.kind = i;
        this.this$0 = activityHome;
        this.$alertDialog = alertDialogWrapper;
        this.$this_with = ratingDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogBinding ratingDialogBinding = this.$this_with;
        AlertDialog alertDialogWrapper = this.$alertDialog;
        ActivityHome activityHome = this.this$0;
        switch (this.kind) {
            case 0:
                int i = ActivityHome.initialTab;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                Intrinsics.checkNotNullParameter(alertDialogWrapper, "$alertDialog");
                Intrinsics.checkNotNullParameter(ratingDialogBinding, "$this_with");
                // The native ad frame is taken from the dialog's binding so that dismissNativeAd
                // gets the frame that belongs to this dialog.
                FrameLayout frameLayout = (FrameLayout) ratingDialogBinding.nativeAdHolder.nativeFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeFrame");
                activityHome.dismissNativeAd(alertDialogWrapper, frameLayout, true);
                // dismissNativeAd closes the dialog only while a native ad shows in it.
                alertDialogWrapper.dismiss();
                // The exit path: the dialog is closed first, then the home activity is finished.
                activityHome.finish();
                return;
            default:
                int i2 = ActivityHome.initialTab;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                Intrinsics.checkNotNullParameter(alertDialogWrapper, "$alertDialog");
                Intrinsics.checkNotNullParameter(ratingDialogBinding, "$this_with");
                FrameLayout frameLayout2 = (FrameLayout) ratingDialogBinding.nativeAdHolder.nativeFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeFrame");
                // Passes false where kind 0 passes true, and the activity stays open.
                activityHome.dismissNativeAd(alertDialogWrapper, frameLayout2, false);
                alertDialogWrapper.dismiss();
                return;
        }
    }
}
