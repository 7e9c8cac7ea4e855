/*
 * Checks live camera text recognition from end to end without a real camera or display. The test
 * draws "HELLO" in black on white, turns the picture into the luminance plane of an NV21 frame,
 * and gives that frame to a CameraDetectionProcessor. The processor runs on its own thread and
 * feeds a TextRecognizer, whose processor places text graphics on a GraphicOverlay. The test then
 * polls the overlay at a point inside the drawn word until a graphic shows up. After that it stops
 * the processor, joins the thread and releases the camera, whether or not a graphic was found.
 */
package camera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;

import com.google.android.gms.vision.text.TextRecognizer;
import com.soldelor.translate.languagetranslator.languages.utils.ocr.GraphicOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ocr.TextGraphic;
import callbacks.LanguageOpenCallback;

/**
 * Live camera OCR: a preview frame goes through the frame processor to the recognizer, the
 * overlay processor puts the text on the overlay, and a tap on it finds the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTextPickTest {
    @Test
    public void previewFrameTextIsFoundUnderTheTap() throws Exception {
        int width = 640;
        // The frame is 640x240. The overlay is laid out and given camera info at the same size, so
        // frame and overlay share one coordinate space.
        int height = 240;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64f);
        // The baseline is at y 140 and the text size is 64, so the glyphs sit roughly in rows 90
        // to 140 from x 40 on. The later tap at (100, 120) falls inside them.
        canvas.drawText("HELLO", 40f, 140f, paint);
        // The luminance plane of an NV21 preview frame, chroma left neutral.
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = bitmap.getPixel(x, y);
                // Luma uses the well-known BT.601 weights, 0.299 R + 0.587 G + 0.114 B, scaled by
                // 1000. White gives 255 and black gives 0.
                nv21[y * width + x] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
            }
        }
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);

        Camera camera = Camera.open(0);
        CameraController controller = new CameraController();
        // The processor takes the frame dimensions from previewSize, so this has to match the byte
        // array above.
        controller.previewSize = camera.new Size(width, height);
        GraphicOverlay overlay = new GraphicOverlay(RuntimeEnvironment.getApplication());
        overlay.layout(0, 0, width, height);
        overlay.setCameraInfo(width, height);
        TextRecognizer recognizer = new TextRecognizer.Builder(RuntimeEnvironment.getApplication()).build();
        recognizer.setProcessor(new LanguageOpenCallback(overlay, 25));
        CameraDetectionProcessor processor = new CameraDetectionProcessor(controller, recognizer);

        Thread thread = new Thread(processor);
        thread.start();
        // The frame is handed over only after the thread has started, so the waiting loop picks it
        // up.
        processor.setNextFrame(nv21, null);
        TextGraphic picked = null;
        // Polls up to 100 times at 100 ms, about 10 seconds, for a graphic under the tap point.
        for (int i = 0; i < 100 && picked == null; i++) {
            Thread.sleep(100);
            picked = overlay.findGraphicAt(100f, 120f);
        }
        // Ends the processor's loop so that join can return.
        processor.setActive(false);
        thread.join();
        camera.release();

        assertNotNull(picked);
        assertTrue(picked.element.getValue(), picked.element.getValue().contains("HELLO"));
    }
}
