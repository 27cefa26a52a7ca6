/*
 * Converts dp to pixels with the system display density; for example, 9 dp at density 2 gives 18
 * px.
 */
package unnamed;

public class ChartUtils {

    public static float dpToPx(float dp) {
        return DensityUtils.convertDpToPixel(dp);
    }
}
