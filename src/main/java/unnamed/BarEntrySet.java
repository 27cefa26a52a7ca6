package unnamed;

/** A bar chart's data set. */
public interface BarEntrySet extends ChartDataSet {
    /** Whether its bars stack several values. */
    boolean isStacked();
}
