/*
 * Refresh callback that opens the billing screen from the home activity, using the captured
 * calledFor value and label resource id. Both kind branches make the same startBillingActivity
 * call, so kind does not change the outcome.
 */
package app.languages.list;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityHome;

import callbacks.RefreshCallback;

public final class HomeRefreshCallback implements RefreshCallback {
    public final int kind;
    public final ActivityHome this$0;
    public final int $calledFor;
    public final int labelResId;

    /**
     * Argument order differs from field order: calledFor and labelResId come second and third, and
     * kind comes last.
     */
    public HomeRefreshCallback(ActivityHome activityHome, int i, int i2, int i3) {
        this.kind = i3;
        this.this$0 = activityHome;
        this.$calledFor = i;
        this.labelResId = i2;
    }

    @Override
    public final void onRefresh() {
        int i = this.labelResId;
        int i2 = this.$calledFor;
        ActivityHome activityHome = this.this$0;
        switch (this.kind) {
            case 0:
                int i3 = ActivityHome.initialTab;
                // Passes calledFor first and labelResId second.
                activityHome.startBillingActivity(i2, i);
                return;
            default:
                int i4 = ActivityHome.initialTab;
                activityHome.startBillingActivity(i2, i);
                return;
        }
    }
}
