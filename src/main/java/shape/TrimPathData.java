package shape;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;

/**
 * The parts of a Lottie ShapeTrimPath as the fields ShapeGroupContent reads: start, end and offset
 * as the first, second and third values, and the trim type's ordinal as the mode.
 */
public final class TrimPathData {
    public final String name;
    public final boolean hidden;
    public final int mode;
    public final AnimatableFloatValue firstValue;
    public final AnimatableFloatValue secondValue;
    public final AnimatableFloatValue thirdValue;

    public TrimPathData(ShapeTrimPath trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        mode = trimPath.getType().ordinal();
        firstValue = trimPath.getStart();
        secondValue = trimPath.getEnd();
        thirdValue = trimPath.getOffset();
    }
}
