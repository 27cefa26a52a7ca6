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
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, getLinearProgress(), keyframeProgress, getProgress());
            if (value != null) return value;
        }
        return MathUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }

    public float getFloatValue() {
        return getValue();
    }
}
