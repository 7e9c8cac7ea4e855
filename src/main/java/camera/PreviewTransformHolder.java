package camera;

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
     * Maps a view point onto the surface, 0..1 each way, through the matrix updateMatrix leaves in
     * sensorToViewMatrix; (2, 2), outside that range, while the transform has none.
     */
    @Override
    protected PointF convertPoint(float x, float y) {
        if (transform.sensorToViewMatrix == null) {
            return new PointF(2.0F, 2.0F);
        }
        float[] point = {x, y};
        transform.sensorToViewMatrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }
}
