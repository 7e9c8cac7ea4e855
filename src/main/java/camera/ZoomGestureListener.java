/*
 * Builds a candidate crop rect from each scale event, writes it back through CropBounds and
 * redraws the overlay, while mode 0 consumes the event without change.
 */
package camera;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.canhub.cropper.CropOverlayView;

import crop.CropBounds;

/**
 * Scale listener shared by the preview (mode 0, no action) and the crop overlay, where a pinch
 * resizes the crop window around the gesture focus while it stays inside the allowed bounds.
 */
public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int mode;
    public final View view;

    public ZoomGestureListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (this.mode) {

            case 0:
                return true;

            default:
                CropOverlayView overlay = (CropOverlayView) this.view;
                RectF rect = CropBounds.of(overlay).getRect();

                // A focus of (200, 300) with spans 100 x 60 gives left 150, right 250, top 270 and
                // bottom 330; the size is the span itself, not the old rect scaled.
                float x = detector.getFocusX();
                float y = detector.getFocusY();
                float halfHeight = detector.getCurrentSpanY() / (float) 2;
                float halfWidth = detector.getCurrentSpanX() / (float) 2;
                float newTop = y - halfHeight;
                float newLeft = x - halfWidth;
                float newRight = x + halfWidth;
                float newBottom = y + halfHeight;

                // A rect failing any check is discarded and the previous crop window stays, but
                // the event is still reported as handled.
                if (newLeft < newRight && newTop <= newBottom && newLeft >= 0.0F) {
                    CropBounds bounds = CropBounds.of(overlay);
                    float maxWindowWidth = bounds.maxWindowWidth;
                    // The right edge must stay within the smaller of the window limit and the
                    // result limit divided by scaleFactorWidth; the bottom edge is checked the
                    // same way with the height fields.
                    float maxResultWidth = bounds.maxResultWidth / bounds.scaleFactorWidth;

                    if (newRight <= (maxWindowWidth > maxResultWidth ? maxResultWidth : maxWindowWidth)) {
                        if (newTop >= 0.0F) {
                            float maxWindowHeight = bounds.maxWindowHeight;
                            float maxResultHeight = bounds.maxResultHeight / bounds.scaleFactorHeight;

                            if (newBottom <= (maxWindowHeight > maxResultHeight ? maxResultHeight : maxWindowHeight)) {

                                rect.set(newLeft, newTop, newRight, newBottom);

                                bounds.setRect(rect);

                                overlay.invalidate();
                            }
                        }
                    }
                }

                return true;

        }
    }

}
