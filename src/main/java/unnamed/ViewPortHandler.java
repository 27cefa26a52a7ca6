/*
 * Stores four fixed content edges and answers bounds checks against them. The data and transformer
 * fields are public, set from outside and returned unchanged.
 */
package unnamed;

/**
 * The chart's content area in pixels, and for the highlighter also the chart: its data and the
 * transformer from values to pixels.
 */
public class ViewPortHandler {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    public BubbleData data;
    public Transformer transformer;

    public ViewPortHandler(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float contentLeft() {
        return left;
    }

    public float contentRight() {
        return right;
    }

    public float contentTop() {
        return top;
    }

    public float contentBottom() {
        return bottom;
    }

    public boolean isInBoundsLeft(float x) {
        // Allows one pixel past the left edge: with left at 10, x 9.5 is accepted.
        return left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // Truncates x to two decimals, then allows one pixel: with right at 100, 100.999 is
        // accepted (read as 100.99) but 101.5 is not.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        return top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        // Uses the same truncation but no slack: with bottom at 50, y 50.009 is accepted because
        // it is read as 50.00.
        y = (float) ((int) (y * 100.f)) / 100.f;
        return bottom >= y;
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public BubbleData getBarData() {
        return data;
    }

    public Transformer getTransformer(AxisDependency axis) {
        // The axis is ignored; every axis gets the same transformer.
        return transformer;
    }
}
