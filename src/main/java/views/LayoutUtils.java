package views;

import android.view.View;

/** View helpers the camera page calls. */
public final class LayoutUtils {
    /** Removes the foreground overlay of the view (the capture flash). */
    public static void removeOverlay(View view) {
        view.setForeground(null);
    }
}
