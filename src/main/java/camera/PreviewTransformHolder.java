package camera;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.camera.core.MeteringPointFactory;

/**
 * A class for storing the info required to transform the preview
 */
public final class PreviewTransformHolder extends MeteringPointFactory {

    public final PreviewTransform transform;

    static {
        new PointF(2.0F, 2.0F);
    }

    /**
     * Creates a new instance of the {@link PreviewTransformHolder} object.
     *
     * @param transform the PreviewTransform object.
     */
    public PreviewTransformHolder(PreviewTransform transform) {

        // Keeps the given reference, so later changes to the transform are visible through it.
        this.transform = transform;

    }

    /**
     * Maps a view point back through the sensor-to-view matrix; (2, 2), outside the 0..1 range,
     * while the transform has no matrix or it cannot be inverted.
     */
    @Override
    protected PointF convertPoint(float x, float y) {
        Matrix viewToSensor = new Matrix();
        if (transform.sensorToViewMatrix == null || !transform.sensorToViewMatrix.invert(viewToSensor)) {
            return new PointF(2.0F, 2.0F);
        }
        float[] point = {x, y};
        viewToSensor.mapPoints(point);
        return new PointF(point[0], point[1]);
    }
}
