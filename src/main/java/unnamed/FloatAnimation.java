/*
 * Animates a float across keyframes. It takes the value callback's answer when there is one, and
 * otherwise falls back to MathUtils.lerp of the keyframe's start and end values.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated number. */
public class FloatAnimation extends KeyframeAnimationBase<Float, Float> {

    public FloatAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getShape(Keyframe<Float> keyframe, float keyframeProgress) {
        Float value = valueFromCallback(keyframe, keyframe.startValue, keyframe.endValue, keyframeProgress);
        return value != null ? value : MathUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }

    public float getFloatValue() {
        return getValue();
    }
}
