/*
 * Holds the geometry of a camera preview (viewport rect, surface size, sensor rotation, scale type
 * and mirroring) and turns it into matrices. getPreviewToViewMatrix places a viewport-shaped rect
 * in buffer coordinates by scale type and builds the viewport-to-that-rect transform. updateMatrix
 * inverts that transform and normalises it to the surface, leaving the result in
 * sensorToViewMatrix for point conversion. Every matrix method needs isReady(), so viewPortRect
 * and surfaceSize must be set first.
 */
package camera;

import camera.util.Logger;
import app.util.Preconditions;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.view.PreviewView.ScaleType;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class  PreviewTransform {

    public Rect viewPortRect;
    public Size surfaceSize;
    public int lensFacing;
    public boolean mirrored;
    /**
     * This and mirrored must both be true for getPreviewToViewMatrix to flip the image; mirrored
     * alone also affects isReady and getSensorToViewMatrix.
     */
    public boolean mirroring;
    public int sensorRotation;
    public Matrix sensorToViewMatrix;
    public ScaleType scaleType;

    /**
     * Does nothing until isReady(), so sensorToViewMatrix keeps its previous value, null at first.
     * Otherwise the inverted matrix is followed by a scale of the surface rect onto the unit
     * square: with a 1080x1920 surface, a point at (540, 960) after inversion ends at (0.5, 0.5).
     */
    public final void updateMatrix(Size bufferSize, int viewPortRotation) {
        if (!this.isReady()) return;
        Matrix previewToViewMatrix = this.getPreviewToViewMatrix(bufferSize, viewPortRotation);
        Matrix previewToViewMatrixInverted = new Matrix();
        previewToViewMatrix.invert(previewToViewMatrixInverted);
        Matrix surfaceToNormalizedViewMatrix = new Matrix();
        surfaceToNormalizedViewMatrix.setRectToRect(
                new RectF(0.0F, 0.0F, (float) this.surfaceSize.getWidth(),
                        (float) this.surfaceSize.getHeight()), new RectF(0.0F, 0.0F, 1.0F, 1.0F),
                Matrix.ScaleToFit.FILL);
        previewToViewMatrixInverted.postConcat(surfaceToNormalizedViewMatrix);
        sensorToViewMatrix = previewToViewMatrixInverted;
    }

    /**
     * Gets the size of the viewport, with width and height swapped when the sensor rotation
     * is 90 or 270 degrees.
     */
    public final Size getViewPortSize() {
        return TransformUtils.is90or270(this.sensorRotation) ? new Size(this.viewPortRect.height(),
                this.viewPortRect.width()) : new Size(this.viewPortRect.width(),
                this.viewPortRect.height());
    }

    public final Matrix getPreviewToViewMatrix(Size bufferSize, int viewPortRotation) {
        Preconditions.checkState(null, isReady());
        RectF sensorRect;
        RectF outputRect;
        // When aspect ratios match, the whole buffer is used. Otherwise a viewport-shaped rect is
        // placed in buffer coordinates according to scaleType.
        if (TransformUtils.isAspectRatioMatchingWithRoundingError(bufferSize, true, getViewPortSize(), false)) {
            sensorRect = new RectF(0.0F, 0.0F, (float) bufferSize.getWidth(),
                    (float) bufferSize.getHeight());
            outputRect = sensorRect;
        } else {
            sensorRect = new RectF(0.0F, 0.0F, (float) bufferSize.getWidth(),
                    (float) bufferSize.getHeight());
            Size viewPortSize = this.getViewPortSize();
            outputRect = new RectF(0.0F, 0.0F, (float) viewPortSize.getWidth(),
                    (float) viewPortSize.getHeight());

            Matrix cropRectToViewRect = new Matrix();
            Matrix.ScaleToFit scaleToFit;
            // This relies on ScaleType declaration order: ordinals 0 and 3 map to START, 1 and 4 to
            // CENTER, 2 and 5 to END. Reordering the enum changes the alignment. Other ordinals
            // log and fall back to FILL.
            switch (this.scaleType.ordinal()) {
                case 0:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                case 3:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case 4:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case 5:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                default:
                    Logger.error("PreviewTransform", "Unexpected crop rect: " + this.scaleType);
                    scaleToFit = Matrix.ScaleToFit.FILL;
            }

            // Take a 400x300 buffer and a 100x100 viewport with CENTER. The FIT types map the
            // viewport straight into the buffer at scale 3, giving (50, 0, 350, 300). The other
            // types fit the buffer into the viewport at scale 0.25 and invert, giving (0, -50,
            // 400, 350), which extends past the buffer.
            if (this.scaleType == ScaleType.FIT_CENTER
                    || this.scaleType == ScaleType.FIT_START
                    || this.scaleType == ScaleType.FIT_END) {

                cropRectToViewRect.setRectToRect(outputRect, sensorRect, scaleToFit);
            } else {

                cropRectToViewRect.setRectToRect(sensorRect, outputRect, scaleToFit);

                cropRectToViewRect.invert(cropRectToViewRect);
            }

            cropRectToViewRect.mapRect(outputRect);

            // For viewPortRotation 1 the rect is reflected across the buffer width, x becoming
            // width minus x: with width 400, (0, 0, 300, 300) becomes (100, 0, 400, 300).
            if (viewPortRotation == 1) {

                float mirrorCenterX = (float) bufferSize.getWidth() / 2.0F + (float) bufferSize.getWidth() / 2.0F;
                sensorRect = new RectF(
                        mirrorCenterX - outputRect.right,
                        outputRect.top,
                        mirrorCenterX - outputRect.left,
                        outputRect.bottom);
            } else {
                sensorRect = outputRect;
            }

            outputRect = sensorRect;
        }

        // Maps viewPortRect onto the chosen rect and applies sensorRotation in the same step.
        Matrix transformMatrix = TransformUtils.getRectToRect(new RectF(this.viewPortRect),
                outputRect, this.sensorRotation, false);

        // The pre-scale acts on view coordinates before the rotation, so at 90 or 270 degrees a
        // vertical flip about the viewport centre gives the horizontal mirror in the buffer.
        if (mirroring && mirrored) {
            if (TransformUtils.is90or270(this.sensorRotation)) {
                transformMatrix.preScale(1.0F, -1.0F, (float) this.viewPortRect.centerX(),
                        (float) this.viewPortRect.centerY());
            } else {
                transformMatrix.preScale(-1.0F, 1.0F, (float) this.viewPortRect.centerX(),
                        (float) this.viewPortRect.centerY());
            }
        }

        return transformMatrix;
    }

    /**
     * Maps the surface rect onto itself, rotated by sensorRotation, or, when mirrored, by the
     * negated degrees surfaceRotationToDegrees gives for lensFacing.
     */
    public final Matrix getSensorToViewMatrix() {
        Preconditions.checkState(null, isReady());
        RectF viewRect = new RectF(0.0F, 0.0F, (float) surfaceSize.getWidth(),
                (float) surfaceSize.getHeight());

        return TransformUtils.getRectToRect(viewRect, viewRect, !mirrored ? sensorRotation :
                        (-CameraOrientationUtil.surfaceRotationToDegrees(lensFacing)),
                false);
    }

    /**
     * Returns the preview bound on the surface.
     */
    public final RectF getPreviewRect(Size bufferSize, int viewPortRotation) {
        Preconditions.checkState(null, isReady());
        // Uses the same matrix updateMatrix starts from, but without inverting it.
        Matrix matrix = getPreviewToViewMatrix(bufferSize, viewPortRotation);
        RectF previewRect = new RectF(0.0F, 0.0F, (float) surfaceSize.getWidth(),
                (float) surfaceSize.getHeight());
        matrix.mapRect(previewRect);
        return previewRect;
    }

    /**
     * Returns {@code true} if the viewport and surface are set and, when mirrored, the lens facing is known.
     */
    public final boolean isReady() {

        // The local name shadows the field: it is true unless mirroring is requested while
        // lensFacing is still -1.
        boolean mirrored = !this.mirrored || this.lensFacing != -1;
        return this.viewPortRect != null && this.surfaceSize != null && mirrored;
    }
}
