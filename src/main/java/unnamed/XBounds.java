/*
 * The fields are filled from the chart's visible x range and the animator's phase; min, max and
 * range stay 0 until set runs.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** The indices of a set's entries in the chart's visible x range. */
public class XBounds {
    public int min;
    public int max;
    public int range;
    private final ChartTransformerSetup animator;

    public XBounds(ChartTransformerSetup animator) {
        this.animator = animator;
    }

    public void set(BubbleChartProvider chart, BubbleDataSet dataSet) {
        // The phase is clamped to 0..1, and range is the span shortened by it and truncated: min
        // 2, max 12 and phase 0.55 give 5.5, so 5.
        float phaseX = Math.max(0.f, Math.min(1.f, animator.getPhaseX()));
        Entry from = dataSet.getEntryForXValue(chart.getLowestVisibleX(), Float.NaN, DataSet.Rounding.DOWN);
        Entry to = dataSet.getEntryForXValue(chart.getHighestVisibleX(), Float.NaN, DataSet.Rounding.UP);
        // A side with no entry found counts as index 0.
        min = from == null ? 0 : dataSet.getEntryIndex(from);
        max = to == null ? 0 : dataSet.getEntryIndex(to);
        range = (int) ((max - min) * phaseX);
    }
}
