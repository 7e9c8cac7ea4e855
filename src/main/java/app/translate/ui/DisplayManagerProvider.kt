/*
 * Provides a function that returns the display service from the fragment's hostContext each time
 * it is called.
 */
package app.translate.ui

import android.content.Context
import android.hardware.display.DisplayManager

class DisplayManagerProvider(val fragment: CameraFragment):()-> DisplayManager {
    override fun invoke(): DisplayManager {
        return fragment.hostContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
}
