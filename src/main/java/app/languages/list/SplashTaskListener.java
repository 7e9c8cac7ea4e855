/*
 * Gathers the splash activity's callbacks for tasks and activity results in one class, with kind
 * choosing the action. onComplete ignores kind: it applies the shared Remote Config instance
 * through a static method of the activity and swallows any failure. onCanceled and onFailure both
 * end the splash check, but they differ in which kind proceeds. Cancellation proceeds for kind 0
 * and failure proceeds for kind 1, while any other kind runs onCheckComplete. onActivityResult
 * proceeds only for result codes 0 and 1.
 */
package app.languages.list;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivitySplashScreenBilling;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTaskListener implements OnCanceledListener, OnFailureListener, ActivityResultCallback, OnCompleteListener {
    /**
     * Consulted only by onCanceled and onFailure.
     */
    public final int kind;
    public final ActivitySplashScreenBilling activity;

    public SplashTaskListener(ActivitySplashScreenBilling activitySplashScreenBilling, int i) {
        this.kind = i;
        this.activity = activitySplashScreenBilling;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        try {
            // The shared instance is read again rather than taken from the completed task, so
            // whatever that instance holds at completion time is applied.
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
            ActivitySplashScreenBilling.applyRemoteConfig(remoteConfig);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCanceled() {
        ActivitySplashScreenBilling activitySplashScreenBilling = this.activity;
        switch (this.kind) {
            // Kind 0 moves on with proceed(); every other kind, including 1, finishes the check
            // instead.
            case 0:
                int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                activitySplashScreenBilling.proceed();
                break;
            default:
                int i2 = ActivitySplashScreenBilling.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                activitySplashScreenBilling.onCheckComplete();
                break;
        }
    }

    /**
     * Mirror of onCanceled(): kind 1 proceeds, and every other kind runs onCheckComplete.
     */
    @Override
    public final void onFailure(Exception exc) {
        ActivitySplashScreenBilling activitySplashScreenBilling = this.activity;
        switch (this.kind) {
            // Kind 1 proceeds; kind 0 and any other kind finish the check.
            case 1:
                int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                activitySplashScreenBilling.proceed();
                break;
            default:
                int i2 = ActivitySplashScreenBilling.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
                activitySplashScreenBilling.onCheckComplete();
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = ActivitySplashScreenBilling.DEFAULT_VALUE;
        ActivitySplashScreenBilling activitySplashScreenBilling = this.activity;
        Intrinsics.checkNotNullParameter(activitySplashScreenBilling, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        int i2 = result.getResultCode();
        // Code 0 is RESULT_CANCELED and 1 is RESULT_FIRST_USER, and both proceed. Any other code,
        // RESULT_OK (-1) included, calls nothing.
        if (i2 == 0) {
            activitySplashScreenBilling.proceed();
        } else if (i2 == 1) {
            activitySplashScreenBilling.proceed();
        }
    }
}
