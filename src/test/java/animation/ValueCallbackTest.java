/*
 * Robolectric tests that set a Lottie value callback on a property with no animation of its own
 * and check that it takes effect. One test wraps an empty transform, sets a constant skew and maps
 * a point through the resulting matrix. The other builds a one-layer composition and a stroke,
 * then records the progress its color-filter callback receives when the layer is moved.
 */
package animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import animation.model.AnimatableTransform;
import drawing.StrokeContent;
import shape.StrokeData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Value callbacks on properties a layer did not animate: a transform's skew, a stroke's filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValueCallbackTest {
    @Test
    public void aSkewCallbackOnATransformWithoutSkewSkewsItsMatrix() {
        TransformKeyframes transform = new TransformKeyframes(
                new AnimatableTransform(new com.airbnb.lottie.model.animatable.AnimatableTransform()));
        // A constant 45 degree skew; the empty transform has no skew keyframes of its own.
        transform.applyValueCallback(new LottieValueCallback<>(45f), LottieProperty.TRANSFORM_SKEW);

        float[] point = {0f, 1f};
        transform.getValue().mapPoints(point);
        // A 45 degree skew moves x by minus y times tan 45. So (0, 1) ends at (0 - 1, 1) = (-1,
        // 1), with y unchanged.
        assertEquals(-1f, point[0], 0.001f);
        assertEquals(1f, point[1], 0.001f);
    }

    @Test
    public void aColorFilterCallbackFollowsTheLayersProgress() {
        // A minimal composition at 30 fps, frames 0 to 60, with one layer over the whole range;
        // getValue gives the parsed composition.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":"
                        + "[{\"ty\":3,\"ind\":1,\"ip\":0,\"op\":60,\"st\":0,\"ks\":{}}]}", null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        CompositionLayer layer = new CompositionLayer(drawable, composition.getLayers().get(0),
                Collections.emptyList(), composition);
        // The stroke is red, fully opaque and 2 wide, with a butt cap, a miter join, a miter limit
        // of 4 and no dashes.
        StrokeContent stroke = new StrokeContent(drawable, layer, new StrokeData(new ShapeStroke("stroke", null,
                Collections.emptyList(), new AnimatableColorValue(Collections.singletonList(new Keyframe<>(Color.RED))),
                new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100))),
                new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(2f))),
                ShapeStroke.LineCapType.BUTT, ShapeStroke.LineJoinType.MITER, 4f, false)));
        // An array so the anonymous callback can write into it; -1 makes the test fail if the
        // callback never runs.
        float[] seen = {-1f};
        stroke.setValueCallback(new LottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                seen[0] = frameInfo.getLinearKeyframeProgress();
                return null;
            }
        }, LottieProperty.COLOR_FILTER);

        layer.setProgress(0.5f);
        // Reading the animation's value is what calls the callback with the current frame info.
        stroke.colorFilterAnimation.getValue();
        assertEquals(0.5f, seen[0], 0f);
    }
}
