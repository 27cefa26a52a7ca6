package unnamed;

/** A point in double precision. */
public class PointD {
    public double x;
    public double y;

    private PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Always a new point; the private constructor leaves this the only way in.
     */
    public static PointD getInstance(double x, double y) {
        return new PointD(x, y);
    }

    /** Gives the point back once it is no longer used (points are not pooled here). */
    public static void recycleInstance(PointD point) {
    }
}
