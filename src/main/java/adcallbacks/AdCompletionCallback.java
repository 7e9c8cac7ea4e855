package adcallbacks;

import android.app.Activity;

import app.ocr.CameraBaseFragment;

import callbacks.RefreshCallback;

import com.soldelor.translate.languagetranslator.languages.ui.activities.ActivityTutorial;

/**
 * Once the ad on leaving a screen is over: kind 15 (the language list) closes the screen, kind 16
 * (the tutorial from splash) opens home, kind 17 (the camera page's rewarded ad, watched or skipped)
 * opens the camera.
 */
public final class AdCompletionCallback implements RefreshCallback {
    public final Object owner;
    public final int kind;

    public AdCompletionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 16) {
            ((ActivityTutorial) owner).openHome();
            return;
        }
        if (kind == 17) {
            ((CameraBaseFragment) owner).openCameraScreen();
            return;
        }
        ((Activity) owner).finish();
    }
}
