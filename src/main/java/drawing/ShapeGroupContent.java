/*
 * Animated trim-path content. It turns the three animatable values of a TrimPathData into float
 * keyframe animations, adds them to the layer and listens to all three. When any of them changes,
 * it passes the notice on to every listener added through addListener, in the order they were
 * added. The name, hidden flag and mode are copied from the data unchanged.
 */
package drawing;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import com.airbnb.lottie.model.layer.BaseLayer;
import shape.TrimPathData;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroupContent implements Content, AnimationListener
{
    public final ArrayList listeners;
    public final FloatKeyframeAnimation firstAnimation;
    public final FloatKeyframeAnimation secondAnimation;
    public final FloatKeyframeAnimation thirdAnimation;
    public final boolean hidden;
    public final int mode;
    public final String name;

    public ShapeGroupContent(final BaseLayer baseLayer, final TrimPathData trimPath) {
        this.listeners = new ArrayList();
        this.hidden = trimPath.hidden;
        this.mode = trimPath.mode;
        this.name = trimPath.name;
        final BaseKeyframeAnimation firstAnimation = trimPath.firstValue.createAnimation();
        this.firstAnimation = (FloatKeyframeAnimation) firstAnimation;
        final BaseKeyframeAnimation secondAnimation = trimPath.secondValue.createAnimation();
        this.secondAnimation = (FloatKeyframeAnimation) secondAnimation;
        final BaseKeyframeAnimation thirdAnimation = trimPath.thirdValue.createAnimation();
        this.thirdAnimation = (FloatKeyframeAnimation) thirdAnimation;
        // The layer advances the progress of each animation added to it, and the listener
        // registration below then reports every change here.
        baseLayer.addAnimation(firstAnimation);
        baseLayer.addAnimation(secondAnimation);
        baseLayer.addAnimation(thirdAnimation);
        firstAnimation.addUpdateListener(this);
        secondAnimation.addUpdateListener(this);
        thirdAnimation.addUpdateListener(this);
    }

    public final void addListener(final AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    @Override
    public final void setContents(final List list, final List list2) {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // The size is read again on each pass, so a listener added during this loop is also
        // notified in the same round.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
