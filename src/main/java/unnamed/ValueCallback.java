package unnamed;

/** Overrides an animated value: with a fixed value, or one a subclass computes. Null keeps the animation's. */
public class ValueCallback<T> {
    private final T value;

    public ValueCallback() {
        // Holds null, so unless a subclass overrides getValueInternal this callback never replaces
        // the animated value.
        this(null);
    }

    public ValueCallback(T value) {
        this.value = value;
    }

    /**
     * The frame and progress arguments are ignored here; they exist for subclasses that compute a
     * value.
     */
    public T getValueInternal(float startFrame, Float endFrame, T startValue, T endValue,
                              float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
