package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class BarHighlighter extends BarHighlighterBase {

    public BarHighlighter(ViewPortHandler bubbleViewPortHandler) {
        super(bubbleViewPortHandler);
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(y1 - y2);
    }

    @Override
    public List<Highlight> getHighlightsAt(ChartDataSet dataSet, int dataSetIndex, float x, DataSet.Rounding rounding) {

        ArrayList<Highlight> vals = new ArrayList<>();

        List<Entry> entries = dataSet.getEntriesForXValue(x);

        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = dataSet.getEntryForXValue(x, Float.NaN, rounding);

            if (closest != null) {
                entries = dataSet.getEntriesForXValue(closest.getX());
            }
        }

        if (entries.size() == 0) {
            return vals;
        }

        for (Entry entry : entries) {

            // pixels = datapoint
            PointD pixels = chart.getTransformer(dataSet.getAxisDependency())
                    .getPixelForValues(entry.getY(), entry.getX());

            vals.add(new Highlight(
                    entry.getX(), entry.getY(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, dataSet.getAxisDependency()));
        }

        return vals;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        BubbleData barData = chart.getBarData();

        //值
        PointD pos = getValsForTouch(y, x);
        //数据
        final var highlight = getHighlightForX((float) pos.y, y, x);
        if (highlight == null) {
            return null;
        }

        BarEntrySet set = (BarEntrySet) barData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set.isStacked()) {
            return getStackedHighlight(highlight, set,
                    (float) pos.y, (float) pos.x);
        }
        PointD.recycleInstance(pos);

        return highlight;
    }
}
