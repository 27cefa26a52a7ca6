package unnamed;

public class MathUtils {

    public static float lerp(float a, float b, float percentage) {
        // Not clamped: lerp(10, 20, 0.25) is 12.5, and a percentage of 2 gives 30.
        return a + percentage * (b - a);
    }

    /** The floor modulo of the truncated values. */
    public static float floorMod(float x, float y) {
        // Both values are cut to int first: floorMod(-7.5f, 3f) is floorMod(-7, 3), which is 2; a
        // y below 1 in size throws ArithmeticException.
        return Math.floorMod((int) x, (int) y);
    }
}
