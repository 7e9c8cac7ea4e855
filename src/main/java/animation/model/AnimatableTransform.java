/*
 * Copies each animatable property of a Lottie AnimatableTransform into a public final field, so
 * readers take them directly instead of through getters. The references are read once, in the
 * constructor, so each field keeps whatever the source returned then.
 */
package animation.model;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

/**
 * The animatable properties of a Lottie transform as the fields TransformKeyframes reads; each is
 * null when the transform lacks it.
 */
public final class AnimatableTransform {
    public final AnimatablePathValue anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableScaleValue scale;
    public final AnimatableFloatValue rotation;
    public final AnimatableIntegerValue opacity;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;
    /**
     * startOpacity and endOpacity are float values, unlike opacity, which is an integer value.
     */
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;
    public final boolean autoOrient;

    /**
     * The parameter type is written out in full because this class shares the simple name
     * AnimatableTransform with Lottie's class.
     */
    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform transform) {
        anchorPoint = transform.getAnchorPoint();
        position = transform.getPosition();
        scale = transform.getScale();
        rotation = transform.getRotation();
        opacity = transform.getOpacity();
        skew = transform.getSkew();
        skewAngle = transform.getSkewAngle();
        startOpacity = transform.getStartOpacity();
        endOpacity = transform.getEndOpacity();
        autoOrient = transform.isAutoOrient();
    }
}
