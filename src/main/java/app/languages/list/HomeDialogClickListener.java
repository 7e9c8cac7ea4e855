package app.languages.list;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zj;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import appcompat.AlertDialogWrapper;
import homedialog.RatingDialogBinding;
import intrinsics.Intrinsics;

/**
 * Click listener for two buttons on the home dialog. Kind 0 dismisses the dialog and finishes the
 * activity; any other kind only dismisses it.
 */
public final class HomeDialogClickListener implements View.OnClickListener {
    public final AlertDialogWrapper $alertDialog;
    public final RatingDialogBinding $this_with;
    public final int kind;
    public final ActivityHome this$0;

    public HomeDialogClickListener(ActivityHome activityHome, AlertDialogWrapper alertDialogWrapper, RatingDialogBinding ratingDialogBinding, int i) {
        this.kind = i;
        this.this$0 = activityHome;
        this.$alertDialog = alertDialogWrapper;
        this.$this_with = ratingDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogBinding ratingDialogBinding = this.$this_with;
        AlertDialogWrapper alertDialogWrapper = this.$alertDialog;
        ActivityHome activityHome = this.this$0;
        // Both branches dismiss using the same native ad frame. They differ only in the flag
        // passed to dismissNativeAd and in whether finish() follows.
        switch (this.kind) {
            case 0:
                int i = ActivityHome.initialTab;
                Intrinsics.checkParameterIsNotNull("this$0", activityHome);
                Intrinsics.checkParameterIsNotNull("$alertDialog", alertDialogWrapper);
                Intrinsics.checkParameterIsNotNull("$this_with", ratingDialogBinding);
                FrameLayout frameLayout = (FrameLayout) ((zj) ratingDialogBinding.nativeAdHolder).Z;
                Intrinsics.checkExpressionValueIsNotNull("nativeFrame", frameLayout);
                // Dismissal comes before finish(), and true is passed on this path only.
                activityHome.dismissNativeAd(alertDialogWrapper, frameLayout, true);
                activityHome.finish();
                return;
            default:
                int i2 = ActivityHome.initialTab;
                Intrinsics.checkParameterIsNotNull("this$0", activityHome);
                Intrinsics.checkParameterIsNotNull("$alertDialog", alertDialogWrapper);
                Intrinsics.checkParameterIsNotNull("$this_with", ratingDialogBinding);
                FrameLayout frameLayout2 = (FrameLayout) ((zj) ratingDialogBinding.nativeAdHolder).Z;
                Intrinsics.checkExpressionValueIsNotNull("nativeFrame", frameLayout2);
                activityHome.dismissNativeAd(alertDialogWrapper, frameLayout2, false);
                return;
        }
    }
}
