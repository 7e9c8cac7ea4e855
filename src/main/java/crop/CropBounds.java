package crop;

import android.graphics.RectF;

import com.canhub.cropper.CropOverlayView;
import com.canhub.cropper.CropWindowHandler;

import java.lang.reflect.Field;

/**
 * The cropper's crop-window limits as the crop overlay's pinch reads them. The handler keeps the
 * window and result limits private; both read here as its largest crop size.
 */
public final class CropBounds {
    private final CropWindowHandler handler;
    public final float maxWindowWidth;
    public final float maxResultWidth;
    public final float scaleFactorWidth;
    public final float maxWindowHeight;
    public final float maxResultHeight;
    public final float scaleFactorHeight;

    public CropBounds(CropWindowHandler handler) {
        this.handler = handler;
        maxWindowWidth = handler.getMaxCropWidth();
        scaleFactorWidth = handler.getScaleFactorWidth();
        maxResultWidth = maxWindowWidth * scaleFactorWidth;
        maxWindowHeight = handler.getMaxCropHeight();
        scaleFactorHeight = handler.getScaleFactorHeight();
        maxResultHeight = maxWindowHeight * scaleFactorHeight;
    }

    /** The limits of the overlay's crop window (the overlay keeps its handler private). */
    public static CropBounds of(CropOverlayView overlay) {
        try {
            Field field = CropOverlayView.class.getDeclaredField("mCropWindowHandler");
            field.setAccessible(true);
            return new CropBounds((CropWindowHandler) field.get(overlay));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public RectF getRect() {
        return handler.getRect();
    }

    public void setRect(RectF rect) {
        handler.setRect(rect);
    }
}
