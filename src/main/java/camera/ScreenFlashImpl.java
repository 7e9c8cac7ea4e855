package camera;

import camera.util.Logger;
import androidx.camera.core.ImageCapture.ScreenFlash;
import androidx.camera.core.ImageCapture.ScreenFlashListener;

import android.view.WindowManager;

/**
 * Screen flash that shows the overlay at full window brightness and restores the
 * previous brightness when cleared.
 */
public final class ScreenFlashImpl implements ScreenFlash {
    public final ScreenFlashView overlay;
    public float savedBrightness;

    /**
     * Creates a new instance.
     *
     * @param overlay the overlay layout to control the flashing effect
     */
    public ScreenFlashImpl(ScreenFlashView overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void apply(long expirationTimeMillis, ScreenFlashListener completer) {
        Logger.debug("ScreenFlashView", "ScreenFlash#apply");
        ScreenFlashView overlay = this.overlay;
        overlay.setAlpha(1.0f);
        WindowManager.LayoutParams attributes = overlay.window.getAttributes();
        // The brightness is saved before overriding so clear() can restore it. A second apply
        // without clear saves 1.0 instead.
        savedBrightness = attributes.screenBrightness;
        attributes.screenBrightness = 1.0f;
        overlay.window.setAttributes(attributes);

        // Completes right away, once the overlay and brightness are set.
        completer.onCompleted();
    }

    @Override
    public final void clear() {
        Logger.debug("ScreenFlashView", "ScreenFlash#clearScreenFlashUi");
        ScreenFlashView overlay = this.overlay;
        overlay.setAlpha(0.0f);
        WindowManager.LayoutParams attributes = overlay.window.getAttributes();
        // Restores the value saved by the most recent apply.
        attributes.screenBrightness = savedBrightness;
        overlay.window.setAttributes(attributes);

    }
}
