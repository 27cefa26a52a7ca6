package unnamed;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/** Finds the highlight a touch on a bar chart means: the closest of the values at the touched x. */
public abstract class BarHighlighterBase {

    /** The chart: its data and its transformer. */
    public final ViewPortHandler chart;

    public BarHighlighterBase(ViewPortHandler chart) {
        this.chart = chart;
    }

    public abstract Highlight getHighlight(float x, float y);

    public abstract float getDistance(float x1, float y1, float x2, float y2);

    @SuppressWarnings("rawtypes")
    public abstract List<Highlight> getHighlightsAt(ChartDataSet dataSet, int dataSetIndex, float x, DataSet.Rounding rounding);

    /** The values at a touch point. */
    public PointD getValsForTouch(float x, float y) {
        // Touch points are always read against the left axis, whatever axis a set uses.
        return chart.getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    /** Of the highlights at xVal in every set, the one closest to the touch. */
    public Highlight getHighlightForX(float xVal, float x, float y) {
        BubbleData data = chart.getBarData();
        Highlight closest = null;
        // Starts at the largest float so the first highlight found always wins; with no sets, or
        // none enabled, the result is null.
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            BubbleDataSet set = data.getDataSets().get(i);
            if (!set.isHighlightEnabled()) continue;
            for (Highlight high : getHighlightsAt(set, i, xVal, DataSet.Rounding.CLOSEST)) {
                float d = getDistance(x, y, high.getXPx(), high.getYPx());
                // Strictly less: on a tie the earlier set's highlight is kept.
                if (d < distance) {
                    distance = d;
                    closest = high;
                }
            }
        }
        return closest;
    }

    /** The highlight within a stacked bar; a bar of one value is its own. */
    public Highlight getStackedHighlight(Highlight high, BarEntrySet set, float xVal, float yVal) {
        // Returns the given highlight unchanged, whatever the set and values.
        return high;
    }
}
