/*
 * Handles dialog button or item clicks, with the integer kind choosing both the action and the
 * type of the target. Kind 0 expects the splash activity: it completes a pending in-app update,
 * swallowing any failure, and then dismisses the dialog. Any other kind expects a one-argument
 * function and passes it the camera source or the gallery source, depending on the clicked index.
 */
package app.languages.list;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i2 = ActivitySplashScreenBilling.DEFAULT_VALUE;
                ActivitySplashScreenBilling activitySplashScreenBilling = (ActivitySplashScreenBilling) obj;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                try {
                    AppUpdateManager appUpdateManager = activitySplashScreenBilling.appUpdateManager;
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                // Dismissal runs even when completeUpdate failed or the manager was unset.
                dialogInterface.dismiss();
                break;
            default:
                Function1 openSource = (Function1) obj;
                Intrinsics.checkNotNullParameter(openSource, "$openSource");
                // Index 0 picks the camera. Every other value, including the negative button codes
                // for positive, negative and neutral buttons, picks the gallery.
                openSource.invoke(i == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                break;
        }
    }
}
