/*
 * Turns an AnimatableTransform into per-property keyframe animations and composes their current
 * values into one Android Matrix. The constructor builds an animation for each property the
 * transform defines and leaves the rest null. addAnimationsToLayer and addUpdateListeners hand the
 * animations to a layer and a listener, and applyValueCallback later attaches callbacks or creates
 * animations for properties that had none. getValue builds the full transform, while getMatrix
 * builds one scaled by progress. Both reset and return the same matrix field, so a caller keeping
 * the returned object sees it change on the next call.
 */
package animation;

import com.airbnb.lottie.LottieProperty;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

import com.airbnb.lottie.model.layer.BaseLayer;
import animation.model.AnimatableTransform;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public final class TransformKeyframes {
    /**
     * When true, getValue takes rotation from the direction of travel along position and ignores
     * the rotation animation.
     */
    public final boolean autoOrient;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;

    public final Matrix matrix;
    public Matrix skewMatrix1;
    public Matrix skewMatrix2;
    public Matrix skewMatrix3;
    /**
     * Scratch array for loading each skew matrix, with 9 entries in Matrix value order.
     */
    public float[] skewValues;

    public TransformKeyframes(AnimatableTransform animatableTransform) {
        matrix = new Matrix();

        anchorPoint = animatableTransform.anchorPoint == null
                ? null : animatableTransform.anchorPoint.createAnimation();
        position = animatableTransform.position == null
                ? null : animatableTransform.position.createAnimation();
        scale = animatableTransform.scale == null ? null : animatableTransform.scale.createAnimation();
        rotation =
                animatableTransform.rotation == null ? null : animatableTransform.rotation.createAnimation();
        skew = animatableTransform.skew == null
                ? null : (FloatKeyframeAnimation) animatableTransform.skew.createAnimation();
        autoOrient = animatableTransform.autoOrient;

        // The three skew matrices and the 9-entry scratch array exist once a skew animation does,
        // here or from a skew value callback. The skew branch of getValue writes into them.
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }

        skewAngle = animatableTransform.skewAngle == null
                ? null : (FloatKeyframeAnimation) animatableTransform.skewAngle.createAnimation();
        // Unlike startOpacity and endOpacity, opacity has no else branch, so it stays at its
        // default null when the transform has none.
        if (animatableTransform.opacity != null) {
            opacity = animatableTransform.opacity.createAnimation();
        }

        if (animatableTransform.startOpacity != null) {
            startOpacity = animatableTransform.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }

        if (animatableTransform.endOpacity != null) {
            endOpacity = animatableTransform.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Passes all nine animation fields to the layer, including any that are null, from opacity
     * first to skewAngle last.
     */
    public final void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Attaches the same listener to each non-null animation, so a change in any transform property
     * reaches this one listener.
     */
    public final void addUpdateListeners(AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Returns true when the property is one of the transform properties handled here, and false
     * otherwise. A missing animation is replaced by a StaticKeyframe with a default start value
     * (origin point, 0 rotation, 100 opacity), so the callback can drive a property that was never
     * animated. POSITION_X and POSITION_Y apply only when position is a
     * SplitDimensionPathKeyframeAnimation; otherwise they fall through and the method returns false.
     */
    public final boolean applyValueCallback(final LottieValueCallback callback, Object property) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframe(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticKeyframe(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION_X
                && position instanceof SplitDimensionPathKeyframeAnimation) {
            ((SplitDimensionPathKeyframeAnimation) position).setXValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_POSITION_Y
                && position instanceof SplitDimensionPathKeyframeAnimation) {
            ((SplitDimensionPathKeyframeAnimation) position).setYValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticKeyframe(callback, new ScaleXY());
            } else {
                scale.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                // Rotation starts as a Float, which matches the (Float) cast getValue applies when
                // rotation is a StaticKeyframe.
                rotation = new StaticKeyframe(callback, 0f);
            } else {
                rotation.setValueCallback(callback);
            }
        } else if (property == Integer.valueOf(3)) {
            // the opacity property is keyed by the boxed value 3
            if (opacity == null) {
                // Opacity starts as an Integer 100, while start and end opacity start as Float
                // 100f, so readers must cast according to the property.
                opacity = new StaticKeyframe(callback, 100);
            } else {
                opacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframe(callback, 100f);
            } else {
                startOpacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframe(callback, 100f);
            } else {
                endOpacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            if (skew == null) {
                // Skew gets a one-keyframe float animation at 0 rather than a StaticKeyframe,
                // because the field is typed FloatKeyframeAnimation and getValue reads it with
                // getFloatValue.
                skew = new FloatKeyframeAnimation(
                        Collections.singletonList(new Keyframe(0.0f)));
                skewMatrix1 = new Matrix();
                skewMatrix2 = new Matrix();
                skewMatrix3 = new Matrix();
                skewValues = new float[9];
            }
            skew.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (skewAngle == null) {
                skewAngle = new FloatKeyframeAnimation(
                        Collections.singletonList(new Keyframe(0.0f)));
            }
            skewAngle.setValueCallback(callback);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Zeroes all 9 entries. It needs skewValues to be non-null, which holds only while a skew
     * animation exists.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0.0f;
        }
    }

    /**
     * Builds the matrix with pre-operations, so points are mapped in the reverse order of the
     * calls: minus the anchor point, then scale, skew, rotation or auto-orient, then plus
     * position. Translations, rotation and scale are skipped when they are identity values, which
     * leaves the result unchanged.
     */
    public final Matrix getValue() {
        matrix.reset();
        if (position != null) {
            PointF p = (PointF) position.getValue();
            if (p != null && (p.x != 0 || p.y != 0)) {
                matrix.preTranslate(p.x, p.y);
            }
        }

        if (autoOrient) {
            if (position != null) {
                // Samples position a tiny step ahead to get the direction of motion. For example,
                // moving from (0,0) to (1,1) gives atan2 of 45 degrees, so the layer turns to face
                // its path.
                float progress = position.getProgress();
                PointF pos = (PointF) position.getValue();
                float x = pos.x;
                float y = pos.y;
                position.setProgress(progress + 0.0001f);
                PointF p2 = (PointF) position.getValue();
                position.setProgress(progress); // Set the progress back to what it started at.

                float angle = (float) Math.toDegrees(Math.atan2(p2.y - y, p2.x - x));
                matrix.preRotate(angle);
            }
        } else {
            if (rotation != null) {
                // A StaticKeyframe returns its value as Object, so it is unboxed from Float. A
                // keyframed rotation is read directly as a float.
                float rotationValue =
                        rotation instanceof StaticKeyframe ?
                                (Float) rotation.getValue() :
                                ((FloatKeyframeAnimation) rotation).getFloatValue();
                if (rotationValue != 0f) {
                    matrix.preRotate(rotationValue);
                }
            }
        }

        if (skew != null) {
            // With skewAngle a, angle is cos(90 - a) and skewValue is sin(90 - a). With no
            // skewAngle they are 0 and 1, the same as a = 0.
            float angle = skewAngle == null ?
                    0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float skewValue = skewAngle == null ?
                    1f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // Each matrix is loaded from all 9 entries, so the array is zeroed first. Otherwise
            // entries set for the previous matrix, such as MSKEW_X, would carry into the next.
            resetSkewValues();
            // skewMatrix1 holds the 2x2 block [angle, skewValue; -skewValue, angle], a rotation
            // built from the two values.
            skewValues[Matrix.MSCALE_X] = angle;
            skewValues[Matrix.MSKEW_X] = skewValue;
            skewValues[Matrix.MSKEW_Y] = -skewValue;
            skewValues[Matrix.MSCALE_Y] = angle;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix1.setValues(skewValues);

            resetSkewValues();
            // skewMatrix2 shears y by x: y' = y + tan(skew) * x. For a 45 degree skew, tan is 1,
            // so (1, 0) maps to (1, 1).
            skewValues[Matrix.MSCALE_X] = 1;
            skewValues[Matrix.MSKEW_Y] = tan;
            skewValues[Matrix.MSCALE_Y] = 1;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix2.setValues(skewValues);

            resetSkewValues();
            // skewMatrix3 is skewMatrix1 with the off-diagonal signs swapped, its transpose, which
            // for these cos and sin values is also its inverse.
            skewValues[Matrix.MSCALE_X] = angle;
            skewValues[Matrix.MSKEW_X] = -skewValue;
            skewValues[Matrix.MSKEW_Y] = skewValue;
            skewValues[Matrix.MSCALE_Y] = angle;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrix3.setValues(skewValues);

            // The two preConcat steps give skewMatrix3 * skewMatrix2 * skewMatrix1, so points are
            // rotated, sheared, then rotated back before the rotation and position steps apply.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scaleXy = (ScaleXY) scale.getValue();
            if (scaleXy != null && (scaleXy.getScaleX() != 1f || scaleXy.getScaleY() != 1f)) {
                matrix.preScale(scaleXy.getScaleX(), scaleXy.getScaleY());
            }
        }

        if (anchorPoint != null) {
            PointF anchor = (PointF) anchorPoint.getValue();
            if (anchor != null && (anchor.x != 0 || anchor.y != 0)) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }

        return matrix;
    }

    /**
     * Scales the transform from identity by progress: position is multiplied by progress, scale
     * raised to progress, and rotation multiplied by progress around the anchor point. For
     * progress 0.5, position (10, 20) becomes (5, 10) and a scale of 4 becomes 2. Progress 0 gives
     * identity and 1 gives the full values. Skew and auto-orient are not applied, and the anchor
     * is used only as the rotation pivot.
     */
    public final Matrix getMatrix(float progress) {
        PointF p = position == null ? null : (PointF) position.getValue();
        ScaleXY s = scale == null ? null : (ScaleXY) scale.getValue();

        matrix.reset();
        if (p != null) {
            matrix.preTranslate(p.x * progress, p.y * progress);
        }
        if (s != null) {
            double scaleX = Math.pow(s.getScaleX(), progress);
            double scaleY = Math.pow(s.getScaleY(), progress);
            matrix.preScale((float) scaleX, (float) scaleY);
        }

        if (rotation != null) {
            float rotation = (Float) this.rotation.getValue();
            PointF anchor = anchorPoint == null ? null : (PointF) anchorPoint.getValue();
            matrix.preRotate(rotation * progress,
                    anchor == null ? 0 : anchor.x,
                    anchor == null ? 0 : anchor.y);
        }
        return matrix;
    }
}
