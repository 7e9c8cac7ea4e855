package app.billing.subscription;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on a BaseSubscriptionActivity goes to the screen's own handleBack.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final BaseSubscriptionActivity activity;

    public BackPressHandler(BaseSubscriptionActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.handleBack();
    }
}
