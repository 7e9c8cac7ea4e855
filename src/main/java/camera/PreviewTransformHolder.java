package camera;

import android.graphics.PointF;

import camera.base.PointFactory;

/**
 * A class for storing the info required to transform the preview
 */
public final class PreviewTransformHolder extends PointFactory {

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
}
