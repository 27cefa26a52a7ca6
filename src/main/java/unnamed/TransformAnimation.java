/*
 * Builds one keyframe animation per transform property and indexes them by the static key objects,
 * so a layer, a listener or a value callback reaches all of them through one map. getMatrix
 * composes their current values into one reused Matrix.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.value.Keyframe;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A group's animated transform: anchor point, position, scale, rotation (degrees) and opacity
 * (0-100). Value callbacks are set by property, one of the keys below.
 */
public class TransformAnimation {

    /**
     * These are lookup keys compared by identity: a different object with an equal value finds no
     * animation.
     */
    public static final ShapeData ANCHOR = new ShapeData();
    public static final ShapeData POSITION = new ShapeData();
    public static final ShapeData SCALE = new ShapeData();
    public static final Float ROTATION = 9f;
    public static final Integer OPACITY = 13;

    /**
     * Every getMatrix call resets and refills this matrix and returns it, so a caller that keeps
     * it across calls sees it change.
     */
    private final Matrix matrix = new Matrix();
    private final ShapeKeyframeAnimation anchor;
    private final ShapeKeyframeAnimation position;
    private final ShapeKeyframeAnimation scale;
    private final FloatAnimation rotation;
    private final OpacityAnimation opacity;
    private final Map<Object, KeyframeAnimationBase<?, ?>> byProperty = new IdentityHashMap<>();

    public TransformAnimation(List<Keyframe<ShapeData>> anchor, List<Keyframe<ShapeData>> position,
                              List<Keyframe<ShapeData>> scale, List<Keyframe<Float>> rotation,
                              List<Keyframe<Integer>> opacity) {
        this.anchor = new ShapeKeyframeAnimation(anchor);
        this.position = new ShapeKeyframeAnimation(position);
        this.scale = new ShapeKeyframeAnimation(scale);
        this.rotation = new FloatAnimation(rotation);
        this.opacity = new OpacityAnimation(opacity);
        byProperty.put(ANCHOR, this.anchor);
        byProperty.put(POSITION, this.position);
        byProperty.put(SCALE, this.scale);
        byProperty.put(ROTATION, this.rotation);
        byProperty.put(OPACITY, this.opacity);
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        // Adds all five animations; IdentityHashMap gives them no fixed order.
        for (KeyframeAnimationBase<?, ?> animation : byProperty.values()) layer.addAnimation(animation);
    }

    public void addListener(AnimatableOwner.Listener listener) {
        for (KeyframeAnimationBase<?, ?> animation : byProperty.values()) animation.addListener(listener);
    }

    @SuppressWarnings("unchecked")
    public <T> void applyValueCallback(T property, ValueCallback<T> callback) {
        // The cast is unchecked. An unknown property yields null, and the callback is then
        // dropped.
        KeyframeAnimationBase<?, T> animation = (KeyframeAnimationBase<?, T>) byProperty.get(property);
        if (animation != null) animation.setValueCallback(callback);
    }

    public KeyframeAnimationBase<Integer, Integer> getOpacity() {
        return opacity;
    }

    /** Moves to the position, rotates, scales, then puts the anchor point at the origin. */
    public Matrix getMatrix() {
        // Each pre-call multiplies on the right, so a point is moved by minus the anchor first and
        // by the position last. For example, with anchor (10, 10), scale (2, 2), rotation 0 and
        // position (100, 0), point (10, 10) becomes (0, 0), stays (0, 0) through the scale, and
        // ends at (100, 0), so the anchor lands on the position.
        matrix.reset();
        ShapeData p = (ShapeData) position.getValue();
        matrix.preTranslate(p.getX(), p.getY());
        matrix.preRotate(rotation.getFloatValue());
        ShapeData s = (ShapeData) scale.getValue();
        matrix.preScale(s.getX(), s.getY());
        ShapeData a = (ShapeData) anchor.getValue();
        matrix.preTranslate(-a.getX(), -a.getY());
        return matrix;
    }

    /** An animated opacity, 0-100. */
    static class OpacityAnimation extends KeyframeAnimationBase<Integer, Integer> {
        OpacityAnimation(List<Keyframe<Integer>> keyframes) {
            super(keyframes);
        }

        @Override
        public Integer getShape(Keyframe<Integer> keyframe, float keyframeProgress) {
            Integer value = valueFromCallback(keyframe, keyframe.startValue, keyframe.endValue, keyframeProgress);
            // A callback value wins; otherwise the keyframe ends are blended and rounded, e.g. 0
            // to 5 at progress 0.5 gives 2.5, rounded to 3.
            return value != null ? value : Math.round(MathUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress));
        }
    }
}
