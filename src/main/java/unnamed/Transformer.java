package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/** Maps chart values to pixels of the content area, and back: x grows right, y grows up. */
public class Transformer {
    private final ViewPortHandler viewPort;
    private final float xMin;
    private final float yMin;
    private final float scaleX;
    private final float scaleY;

    /** Values from xMin..xMax and yMin..yMax fill the content area. */
    public Transformer(ViewPortHandler viewPort, float xMin, float xMax, float yMin, float yMax) {
        this.viewPort = viewPort;
        this.xMin = xMin;
        this.yMin = yMin;
        // Gives pixels per value unit, fixed at construction. A zero span (xMax == xMin) yields an
        // infinite or NaN scale in float.
        this.scaleX = (viewPort.contentRight() - viewPort.contentLeft()) / (xMax - xMin);
        this.scaleY = (viewPort.contentBottom() - viewPort.contentTop()) / (yMax - yMin);
    }

    /** Turns x/y value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] points) {
        // Works on pairs; an odd trailing element is left untouched.
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = viewPort.contentLeft() + (points[i] - xMin) * scaleX;
            // Pixel y grows downward, so y is measured up from contentBottom. With top 0, bottom
            // 100 and y range 0..50, scaleY is 2 and y 10 maps to pixel 80.
            points[i + 1] = viewPort.contentBottom() - (points[i + 1] - yMin) * scaleY;
        }
    }

    public PointD getPixelForValues(float x, float y) {
        float[] point = {x, y};
        pointValuesToPixel(point);
        return PointD.getInstance(point[0], point[1]);
    }

    public PointD getValuesByTouchPoint(float x, float y) {
        // This is the inverse of pointValuesToPixel, using the same origin and scales.
        return PointD.getInstance(xMin + (x - viewPort.contentLeft()) / scaleX, yMin + (viewPort.contentBottom() - y) / scaleY);
    }

    /** The pixels of the set's entries from..to, with y scaled by the animation phase. */
    public float[] generateTransformedValuesBubble(BubbleDataSet set, float phaseY, int from, int to) {
        // Both from and to are inclusive. When to is from - 1 the result is empty; anything lower
        // throws NegativeArraySizeException.
        int count = to - from + 1;
        float[] values = new float[count * 2];
        for (int j = 0; j < count; j++) {
            BubbleEntry e = set.getEntryForIndex(j + from);
            values[j * 2] = e.getX();
            // A phaseY of 0 puts every bubble at the pixel row of value 0.
            values[j * 2 + 1] = e.getY() * phaseY;
        }
        pointValuesToPixel(values);
        return values;
    }
}
