/*
 * Decodes an image stream at half resolution and runs the fragment's text recognizer on it. The
 * recognized blocks are appended to string in the order set by PositionComparator. It then reports
 * on the fragment's coroutine context through one of four jobs: the recognized text, a failed
 * decode, an exception, or out of memory.
 */
package app.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.history.ActionHandler
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections

suspend fun BitmapTextExtractor(stream: InputStream, fragment: CameraBaseFragment, string:StringBuilder, mainInterface: ActionHandler) {
    try {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // Sampling by 2 halves each side, so a 4000x3000 image decodes to 2000x1500 and needs a
        // quarter of the memory.
        options.inSampleSize = 2
        options.inScreenDensity = 120
        // The use call closes the stream even if decoding throws.
        val bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) }
        if (bitmap != null) {
            // A null textRecognizer throws here, and the Exception handler routes it to
            // TextWriteJob3.
            val detector = fragment.textRecognizer!!.detector
            // If the recognizer is not operational, no text is added and no callback runs, but the
            // bitmap is still recycled.
            if (detector.isOperational()) {
                // Frame carrying the bitmap and its size
                val frame = Frame.Builder()
                // The frame takes the bitmap's size: the sampled dimensions, not the source image
                // size.
                frame.setBitmap(bitmap)
                val items = fragment.textRecognizer!!.detect(frame)
                val textBlocks = ArrayList<TextBlock>()
                // The detection result is indexed by key, so it is walked by position with
                // valueAt.
                for (index in 0 until items.size()) {
                    val block = items.valueAt(index)!!
                    textBlocks.add(block)
                }
                val positionComparator = PositionComparator()
                val blockOrder = Comparator<TextBlock> { first, second -> positionComparator.compare(first, second) }
                if (textBlocks.size > 1) {
                    Collections.sort(textBlocks, blockOrder)
                }
                textBlocks.forEach {
                    // Each block ends with a newline, so blocks "A" and "B" add "A\nB\n" after
                    // whatever string already holds.
                    string.append(it.value)
                    string.append("\n")
                }
                withContext(fragment.coroutineContext) {
                    TextWriteJob1(mainInterface,string)
                }
            }
            bitmap.recycle()
        } else {
            withContext(fragment.coroutineContext) {
                TextWriteJob2(mainInterface,string)
            }
        }
    } catch (e: Exception) {
        withContext(fragment.coroutineContext) {
            TextWriteJob3(mainInterface,string)
        }
    }
    catch (e: OutOfMemoryError) {
        withContext(fragment.coroutineContext) {
            TextWriteJob4(mainInterface,string)
        }
    }
}
