package animation;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.Collections;

import animation.value.Keyframe;

/**
 * An animation with no keyframes. Its value comes entirely from the value callback, which gets
 * startValue as both start and end value along with the current progress.
 */
public final class StaticKeyframe extends BaseKeyframeAnimation {
    public final Object startValue;

    public StaticKeyframe(G1_2 g12, Object startValue) {
        super(Collections.emptyList());
        setValueCallback(g12);

        this.startValue = startValue;
    }

    @Override
    public final void setProgress(float progress) {
        // Only stores progress, since there are no keyframes to look up.
        this.progress = progress;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final Object getValue() {
        return valueCallback.p(0, 0, startValue, startValue, progress,
                progress, progress);
    }

    @Override
    public final float getStartProgress() {
        return 1f;
    }

    @Override
    public final void initialize() {
        // Base initialization runs only when a value callback is set.
        if (valueCallback != null) {
            super.initialize();
        }
    }
}
