package unnamed;

/** The bubble chart a renderer draws: its data, transformer and visible x range. */
public interface BubbleChartProvider {
    BubbleData getBubbleData();

    /**
     * One transformer per axis, mapping values to pixels.
     */
    Transformer getTransformer(AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();

    /** Above this many entries no values are drawn. */
    int getMaxVisibleCount();
}
