package actions;

import android.app.Activity;

import callbacks.RefreshCallback;

/**
 * What an activity does once its ad is over: it closes (the full-screen text screen).
 */
public final class ActivityCallback implements RefreshCallback {
    public final Activity owner;
    public final int kind;

    public ActivityCallback(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            default:
                owner.finish();
        }
    }
}
