package camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The preview transform, once updated, maps a view point onto the camera's surface (0..1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTransformTest {
    @Test
    public void aSquareViewFilledFromTheCentreShowsTheMiddleOfAWideSurface() {
        PreviewTransform transform = new PreviewTransform();
        transform.viewPortRect = new Rect(0, 0, 1920, 1080);
        transform.surfaceSize = new Size(1920, 1080);
        transform.scaleType = PreviewView.ScaleType.FILL_CENTER;
        transform.updateMatrix(new Size(1000, 1000), 0);

        // The view's top left corner is 420 of the surface's 1920 pixels in from its left edge.
        MeteringPoint point = new PreviewTransformHolder(transform).createPoint(0f, 0f);
        assertEquals(420f / 1920f, point.getX(), 0.001f);
        assertEquals(0f, point.getY(), 0.001f);
    }
}
