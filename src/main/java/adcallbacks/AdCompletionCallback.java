package adcallbacks;

import android.app.Activity;

import callbacks.RefreshCallback;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityTutorial;

/**
 * Once the ad on leaving a screen is over: kind 15 (the language list) closes the screen, kind 16
 * (the tutorial from splash) opens home.
 */
public final class AdCompletionCallback implements RefreshCallback {
    public final Activity owner;
    public final int kind;

    public AdCompletionCallback(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 16) {
            ((ActivityTutorial) owner).openHome();
            return;
        }
        owner.finish();
    }
}
