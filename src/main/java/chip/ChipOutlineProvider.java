/*
 * Supplies view outlines for three kinds of target: a Chip, a rounded-rectangle delegate or a path
 * delegate. When the target has no usable shape the outline is left unchanged, except for a Chip
 * without a drawable.
 */
package chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import outline.OutlineDelegate;
import outline.PathOutlineDelegate;
import outline.RoundRectOutlineDelegate;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider
        extends ViewOutlineProvider
{
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                final ChipDrawable chipDrawable = (ChipDrawable) ((Chip) target).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                }
                // With no drawable, alpha 0 makes the outline fully transparent, so it casts no
                // shadow.
                outline.setAlpha(0.0f);
                break;
            case 1:
                final RoundRectOutlineDelegate roundRectDelegate = (RoundRectOutlineDelegate) target;
                // Both a shape model and non-empty bounds are required.
                if (roundRectDelegate.shapeModel != null && !roundRectDelegate.bounds.isEmpty()) {
                    final RectF bounds = roundRectDelegate.bounds;
                    // The float bounds are cast to int, which truncates toward zero, so a left
                    // edge of 10.7 becomes 10. Only the corner radius stays a float.
                    outline.setRoundRect((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom, roundRectDelegate.cornerRadius);
                    return;
                }
                break;
            default:
                // Every kind other than 0 and 1 is treated as a path delegate.
                final OutlineDelegate pathDelegate = (PathOutlineDelegate) target;
                if (!pathDelegate.path.isEmpty()) {
                    outline.setPath(pathDelegate.path);
                    return;
                }
        }
    }
}
