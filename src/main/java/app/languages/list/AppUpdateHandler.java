/*
 * Reacts to in-app update install state changes for the splash activity. When the status code is
 * 11, it shows a dialog that cannot be cancelled. The positive button runs DialogClickListener
 * kind 0, which completes the update, and the negative button only dismisses the dialog. If
 * building or showing the dialog throws, completeUpdate is called directly instead, and any
 * failure there is swallowed.
 */
package app.languages.list;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateHandler implements InstallStateUpdatedListener {
    public final ActivitySplashScreenBilling activity;

    public AppUpdateHandler(ActivitySplashScreenBilling activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
        ActivitySplashScreenBilling activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any other install status is ignored.
        if (installState.installStatus() == 11) {
            try {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                dialogBuilder.setTitle(activity.getString(2131821123));
                // Back presses and outside touches do not close it, so the user must pick one of
                // the two buttons.
                dialogBuilder.setCancelable(false);
                String positiveText = activity.getString(2131820851);
                DialogClickListener positiveListener = new DialogClickListener(activity, 0);
                dialogBuilder.setPositiveButton(positiveText, positiveListener);
                String negativeText = activity.getString(2131820801);
                DismissDialogListener negativeListener = new DismissDialogListener();
                dialogBuilder.setNegativeButton(negativeText, negativeListener);
                dialogBuilder.create().show();
            } catch (Exception unused) {
                // Fallback when the dialog cannot be shown: the update is completed without
                // asking. If appUpdateManager is still unset, the uninitialized-property exception
                // is raised and swallowed below.
                try {
                    AppUpdateManager appUpdateManager = activity.appUpdateManager;
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } catch (Exception unused2) {
                }
            }
        }
    }
}
