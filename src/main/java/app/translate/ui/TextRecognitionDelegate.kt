package app.translate.ui

import com.google.android.gms.vision.Frame

/**
 * Keeps the latest analysed camera frame, ready for the text recognizer.
 */
class TextRecognitionDelegate {
    @Volatile
    var latestFrame: Frame? = null
        private set

    fun onFrame(frame: Frame) {
        latestFrame = frame
    }
}
