package unnamed;

/** A highlight found by a touch, with the pixel of its value. */
public class Highlight extends HighlightResult {
    private final float xPx;
    private final float yPx;
    private final AxisDependency axis;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, AxisDependency axis) {
        // The data values go to the parent; the pixel values stay here.
        super(x, y, dataSetIndex);
        this.xPx = xPx;
        this.yPx = yPx;
        this.axis = axis;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }
}
