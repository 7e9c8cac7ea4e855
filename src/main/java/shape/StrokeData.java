/*
 * Copies each part of a Lottie ShapeStroke into a final field at construction. StrokeContent can
 * then read the name, paint values, dash data, cap, join, miter limit and hidden flag without the
 * stroke.
 */
package shape;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;

/**
 * The parts of a Lottie ShapeStroke as the fields StrokeContent reads.
 */
public final class StrokeData {
    public final String name;
    public final AnimatableColorValue color;
    public final AnimatableIntegerValue opacity;
    public final AnimatableFloatValue width;
    /**
     * The dash lengths are copied into a new ArrayList, so later changes to the stroke's own list
     * do not reach this field.
     */
    public final ArrayList<AnimatableFloatValue> dashLengths;
    /**
     * Holds the stroke's dash offset from getDashOffset; the dash lengths are in dashLengths.
     */
    public final AnimatableFloatValue dashPattern;
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    public final boolean hidden;

    public StrokeData(ShapeStroke stroke) {
        name = stroke.getName();
        color = stroke.getColor();
        opacity = stroke.getOpacity();
        width = stroke.getWidth();
        dashLengths = new ArrayList<>(stroke.getLineDashPattern());
        dashPattern = stroke.getDashOffset();
        capType = stroke.getCapType();
        joinType = stroke.getJoinType();
        miterLimit = stroke.getMiterLimit();
        hidden = stroke.isHidden();
    }
}
