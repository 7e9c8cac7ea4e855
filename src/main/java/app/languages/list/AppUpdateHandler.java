package app.languages.list;

import com.google.android.play.core.install.zza;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

public final class AppUpdateHandler {
    public final ActivitySplashScreenBilling activity;

    public AppUpdateHandler(ActivitySplashScreenBilling activity) {
        this.activity = activity;
    }

    /**
     * Only install status 11 shows the dialog; every other status is ignored.
     */
    public final void handleUpdateInfo(zza installState) {
        int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
        ActivitySplashScreenBilling activity = this.activity;
        v6.h_2.e("this$0", activity);
        if (installState.a == 11) {
            try {
                C2.g_2 dialogBuilder = new C2.g_2(activity);
                h.g_2 params = (h.g_2) dialogBuilder.Y;
                params.f = activity.getString(2131821123);
                params.k = false;
                String positiveText = activity.getString(2131820851);
                // The positive button runs kind 0 of DialogClickListener, which calls the update
                // manager and then dismisses.
                DialogClickListener positiveListener = new DialogClickListener(activity, 0);
                params.g = positiveText;
                params.h = positiveListener;
                String negativeText = activity.getString(2131820801);
                // The negative button only dismisses.
                DismissDialogListener negativeListener = new DismissDialogListener();
                params.i = negativeText;
                params.j = negativeListener;
                dialogBuilder.f().show();
            } catch (Exception unused) {
                try {
                    k4.e_2 appUpdateManager = activity.appUpdateManager;
                    if (appUpdateManager != null) {
                        appUpdateManager.a();
                    } else {
                        v6.h_2.h("appUpdateManager");
                        throw null;
                    }
                } catch (Exception unused2) {
                }
            }
        }
    }
}
