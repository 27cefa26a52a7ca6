package unnamed;

import android.os.Build;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimationBase {

    public final ShapeData shapeResult = new ShapeData();

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getShape(Keyframe keyframe, float keyframeProgress) {

        ShapeData shapeData = interpolateShape(keyframe, keyframeProgress);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return shapeData;
    }

    public ShapeData interpolateShape(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            IllegalStateException e = new IllegalStateException("Missing values for keyframe.");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
        ShapeData start = keyframe.startValue;
        ShapeData end = keyframe.endValue;

        ValueCallback<ShapeData> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            ShapeData value =
                    valueCallback.getValueInternal(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            start,
                            end,
                            keyframeProgress,
                            getLinearProgress(),
                            getProgress());

            if (value != null) {
                for (int i = 0; i < 10; i++) {
                }
                return value;
            }
        }
        shapeResult.set(
                MathUtils.lerp(start.getX(), end.getX(), keyframeProgress),
                MathUtils.lerp(start.getY(), end.getY(), keyframeProgress));

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return shapeResult;
    }
}
