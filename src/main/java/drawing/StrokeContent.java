/*
 * Lottie stroke content. It maps a StrokeData's cap, join, miter limit, opacity, width and dashes
 * into PaintContent's shared paint setup and adds an animated colour on top. The colour animation,
 * and an optional colour filter taken from a value callback, are added to the layer and listened
 * to, so their changes reach this content. Each draw copies the current colour and filter into the
 * paint before PaintContent draws.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import animation.StaticKeyframe;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.model.layer.BaseLayer;
import shape.StrokeData;

public final class StrokeContent extends PaintContent
{
    public final BaseLayer layer;
    public final String name;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    /**
     * Null until a colour-filter callback is set, and reset to null when that callback is cleared.
     */
    public StaticKeyframe colorFilterAnimation;

    public StrokeContent(final LottieDrawable lottieDrawable, final BaseLayer layer, final StrokeData shapeStroke) {
        // Cap and join are chosen by enum ordinal. For example, a cap ordinal of 2 gives SQUARE,
        // and a join ordinal of 3 gives null.
        super(lottieDrawable, layer, capFor(shapeStroke.capType.ordinal()),
                joinFor(shapeStroke.joinType.ordinal()), shapeStroke.miterLimit, shapeStroke.opacity,
                shapeStroke.width, shapeStroke.dashLengths, shapeStroke.dashPattern);
        this.layer = layer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        final BaseKeyframeAnimation colorKeyframes = shapeStroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) colorKeyframes;
        colorKeyframes.addUpdateListener(this);
        layer.addAnimation(colorKeyframes);
    }

    // Ordinal 0 is butt, 1 is round, anything else is square.
    private static Paint.Cap capFor(final int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Ordinal 0 is miter, 1 is round, 2 is bevel; other values leave the join unset.
    private static Paint.Join joinFor(final int ordinal) {
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n) {
        // A hidden stroke draws nothing, not even through PaintContent.
        if (this.hidden) {
            return;
        }
        final ColorKeyframeAnimation colorAnimation = this.colorAnimation;
        // The colour is read at draw time, so it follows the animation's current progress.
        final int color = colorAnimation.getIntValue();
        final Paint paint = this.paint;
        paint.setColor(color);
        final StaticKeyframe colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, n);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setValueCallback(final LottieValueCallback callback, final Object o) {
        // Every key goes to PaintContent first. The branches below add handling for the colour key
        // and COLOR_FILTER.
        super.setValueCallback(callback, o);
        final PointF anchorPoint = LottieProperty.TRANSFORM_ANCHOR_POINT;
        final Integer strokeColor = 2;
        // Compared by reference. Autoboxing 2 returns the cached Integer instance, so a key boxed
        // that way matches.
        if (o == strokeColor) {
            this.colorAnimation.setValueCallback(callback);
        }
        else if (o == LottieProperty.COLOR_FILTER) {
            final StaticKeyframe colorFilterAnimation = this.colorFilterAnimation;
            final BaseLayer layer = this.layer;
            if (colorFilterAnimation != null) {
                // The old filter animation leaves the layer before any replacement, so at most one
                // is ever registered.
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            (this.colorFilterAnimation = new StaticKeyframe(callback, null)).addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        }
    }
}
