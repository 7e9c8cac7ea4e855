package adcallbacks;

import android.app.Activity;

import callbacks.RefreshCallback;

/** Once the ad on leaving a screen is over (kind 15: the language list), the screen closes. */
public final class AdCompletionCallback implements RefreshCallback {
    public final Activity owner;
    public final int kind;

    public AdCompletionCallback(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        owner.finish();
    }
}
