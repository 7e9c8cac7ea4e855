/*
 * Lottie stroke content. The constructor turns the opacity, width, dash lengths and optional dash
 * offset into keyframe animations, registers each with the layer and listens to it, so every value
 * change invalidates the drawable. setContents records the shapes that follow the stroke in its
 * group. draw reads the current animation values, scales the width and dashes by the matrix, sets
 * the alpha, and strokes each shape's path transformed by the matrix. setValueCallback lets
 * opacity and width be overridden.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.animation.content.MergePathsContent;
import com.airbnb.lottie.animation.content.PolystarContent;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the paths of the shapes that follow it in its group with a paint set up from the stroke's
 * cap, join, miter limit, animated width and opacity, and dash lengths. Subclasses set the colour.
 */
public abstract class PaintContent implements Content, AnimationListener {
    public final LottieDrawable lottieDrawable;
    /**
     * One paint is reused across draws, so settings such as the dash effect carry over from one
     * draw to the next.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation opacityAnimation;
    public final BaseKeyframeAnimation widthAnimation;
    public final List<BaseKeyframeAnimation> dashAnimations = new ArrayList<>();
    public final BaseKeyframeAnimation dashOffsetAnimation;
    public final List<Content> paths = new ArrayList<>();
    /**
     * A scratch path, refilled for each shape so that drawing allocates no new path.
     */
    private final Path path = new Path();

    public PaintContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
            List<AnimatableFloatValue> dashLengths, AnimatableFloatValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        // A null join leaves the paint's default join.
        if (join != null) {
            paint.setStrokeJoin(join);
        }
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashOffsetAnimation = dashOffset == null ? null : dashOffset.createAnimation();
        for (AnimatableFloatValue dashLength : dashLengths) {
            dashAnimations.add(dashLength.createAnimation());
        }
        // Every animation, including the optional dash offset, is gathered so that each is
        // registered with the layer and reports changes here.
        List<BaseKeyframeAnimation> all = new ArrayList<>(dashAnimations);
        all.add(opacityAnimation);
        all.add(widthAnimation);
        if (dashOffsetAnimation != null) {
            all.add(dashOffsetAnimation);
        }
        for (BaseKeyframeAnimation animation : all) {
            layer.addAnimation(animation);
            animation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Any change in an animated value schedules a redraw of the drawable.
        lottieDrawable.invalidateSelf();
    }

    /** Keeps the shapes drawn after this stroke in its group: those are the paths it strokes. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        paths.clear();
        // The list is cleared first, so a repeated call replaces the shapes rather than adding
        // them again.
        paths.addAll(contentsAfter);
    }

    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // The matrix scale is applied to the width and dashes so they keep their size relative to
        // the transformed paths.
        float scale = Utils.getScale(matrix);
        int opacity = (Integer) opacityAnimation.getValue();
        // Opacity is a percentage. For example, parentAlpha 255 and opacity 50 give 255/255 * 0.5
        // * 255 = 127.5, so the alpha is 127. The result is clamped to 0..255.
        paint.setAlpha(Math.max(0, Math.min(255, (int) (parentAlpha / 255f * opacity / 100f * 255))));
        paint.setStrokeWidth((Float) widthAnimation.getValue() * scale);
        // A zero width, for example from the width animation or a zero matrix scale, draws
        // nothing.
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        if (!dashAnimations.isEmpty()) {
            // DashPathEffect needs an even number of intervals, so an odd count is repeated twice
            // through i % size. For example, lengths a, b, c become a, b, c, a, b, c, and a single
            // length a becomes a, a.
            float[] intervals = new float[dashAnimations.size() % 2 == 0 ? dashAnimations.size() : dashAnimations.size() * 2];
            for (int i = 0; i < intervals.length; i++) {
                // The 0.1 floor keeps every interval positive even when an animated length reaches
                // zero.
                intervals[i] = Math.max(0.1f, (Float) dashAnimations.get(i % dashAnimations.size()).getValue() * scale);
            }
            float offset = dashOffsetAnimation == null ? 0f : (Float) dashOffsetAnimation.getValue() * scale;
            paint.setPathEffect(new DashPathEffect(intervals, offset));
        }
        for (Content content : paths) {
            // pathOf gives null for contents that are not shapes, and those are skipped.
            Path source = pathOf(content);
            if (source != null) {
                // The shape's path is copied before it is transformed, so the source path stays in
                // its own coordinates.
                path.set(source);
                path.transform(matrix);
                canvas.drawPath(path, paint);
            }
        }
    }

    private static Path pathOf(Content content) {
        if (content instanceof ShapeContent) {
            return ((ShapeContent) content).getPath();
        } else if (content instanceof RectangleContent) {
            return ((RectangleContent) content).getPath();
        } else if (content instanceof EllipseContent) {
            return ((EllipseContent) content).getPath();
        } else if (content instanceof PolystarContent) {
            return ((PolystarContent) content).getPath();
        } else if (content instanceof MergePathsContent) {
            return ((MergePathsContent) content).getPath();
        }
        return null;
    }

    /** Opacity and stroke width take a value callback; other properties are left to subclasses. */
    public void setValueCallback(LottieValueCallback callback, Object property) {
        // Property keys are compared by identity; properties other than these two are ignored
        // here.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback(callback);
        }
    }
}
