package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * A value animated through keyframes: the overall progress 0..1 is shared evenly by the keyframes,
 * and each keyframe's value is computed by getShape at its own progress.
 */
public abstract class KeyframeAnimationBase<K, A> {

    private final List<? extends Keyframe<K>> keyframes;
    private final List<AnimatableOwner.Listener> listeners = new ArrayList<>();
    /**
     * Expected in 0..1; nothing here clamps it.
     */
    private float progress;
    protected ValueCallback<A> valueCallback;

    public KeyframeAnimationBase(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addListener(AnimatableOwner.Listener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ValueCallback<A> callback) {
        valueCallback = callback;
        // A new callback changes the value, so listeners redraw even when progress is the same.
        for (AnimatableOwner.Listener listener : listeners) listener.invalidate();
    }

    public void setProgress(float value) {
        // Equal progress skips the invalidate, so repeated sets cause no redraw.
        if (value == progress) return;
        progress = value;
        for (AnimatableOwner.Listener listener : listeners) listener.invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private int currentIndex() {
        // keyframes must not be empty. With 4 keyframes, progress 0.6 gives index 2; min keeps
        // progress 1 on index 3, not 4.
        return Math.min((int) (progress * keyframes.size()), keyframes.size() - 1);
    }

    /** The progress within the current keyframe, before its interpolator. */
    public float getLinearProgress() {
        // With 4 keyframes, progress 0.6 gives 2.4 - 2 = 0.4 into keyframe 2; progress 1 gives 1.0
        // into the last.
        return progress * keyframes.size() - currentIndex();
    }

    public A getValue() {
        Keyframe<K> keyframe = keyframes.get(currentIndex());
        float linear = getLinearProgress();
        // With no interpolator the linear progress is used as is.
        return getShape(keyframe, keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear));
    }

    public abstract A getShape(Keyframe<K> keyframe, float keyframeProgress);

    /** The value callback's answer for the keyframe and its start and end values; null when there is none. */
    protected A valueFromCallback(Keyframe<K> keyframe, A startValue, A endValue, float keyframeProgress) {
        if (valueCallback == null) return null;
        // The callback gets the frames, the start and end values, and three progresses: linear,
        // interpolated and overall.
        return valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue,
                getLinearProgress(), keyframeProgress, getProgress());
    }
}
