package camera;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Full-screen overlay shown while the screen acts as a flash; window is the one whose brightness
 * ScreenFlashImpl raises and restores.
 */
public final class ScreenFlashView extends View {
    public Window window;

    public ScreenFlashView(Context context) {
        super(context);
    }
}
