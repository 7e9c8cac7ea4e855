package app.translate.ui

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.vision.Frame
import java.nio.ByteBuffer

/**
 * The camera page's frame analyzer: hands the luminance plane of each analysed frame, with the
 * frame's rotation, to the text recognition delegate and then closes the frame.
 */
class CameraDelegate(private val recognition: TextRecognitionDelegate) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes.firstOrNull() ?: return
            val width = image.width
            val height = image.height
            val luminance = ByteArray(width * height * 3 / 2)
            val buffer = plane.buffer
            val rowStride = plane.rowStride
            for (row in 0 until height) {
                buffer.position(row * rowStride)
                buffer.get(luminance, row * width, minOf(width, buffer.remaining()))
            }
            luminance.fill(128.toByte(), width * height, luminance.size)
            val frame = Frame.Builder()
                .setImageData(ByteBuffer.wrap(luminance), width, height, ImageFormat.NV21)
                .setRotation(image.imageInfo.rotationDegrees / 90)
                .build()
            recognition.onFrame(frame)
        } catch (e: RuntimeException) {
        } finally {
            image.close()
        }
    }
}
