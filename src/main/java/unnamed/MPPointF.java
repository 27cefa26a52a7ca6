package unnamed;

/** A point in float precision. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A copy of the point. */
    public static MPPointF getInstance(MPPointF point) {
        // A new object on each call, so changing the copy leaves the argument as it was.
        return new MPPointF(point.x, point.y);
    }

    /** Gives the point back once it is no longer used (points are not pooled here). */
    public static void recycleInstance(MPPointF point) {
    }
}
