package outline;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Outline drawn as a rounded rectangle over the mask bounds with one corner radius.
 */
public final class RoundRectOutlineDelegate extends OutlineDelegate {
    public ShapeAppearanceModel shapeModel;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
