/*
 * A keyframe animation with one fixed start value whose output comes entirely from its value
 * callback, which receives the stored progress and startValue as both its start and end.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

import com.airbnb.lottie.value.Keyframe;

public final class StaticKeyframe extends ValueCallbackKeyframeAnimation {
    public final Object startValue;

    public StaticKeyframe(LottieValueCallback callback, Object startValue) {
        super(callback, startValue);
        setValueCallback(callback);

        this.startValue = startValue;
    }

    /**
     * Only stores the progress. No super call is made, so no listener notification happens here.
     */
    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final Object getValue() {
        // Frame times are 0 and progress fills all three progress slots, so the callback sees a
        // range from startValue to startValue.
        return valueCallback.getValueInternal(0, 0, startValue, startValue, progress,
                progress, progress);
    }

    public final float getStartProgress() {
        return 1f;
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only when a value callback is set.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}
