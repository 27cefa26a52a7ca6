package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A chart's data set, searched by x. */
public interface ChartDataSet {
    /**
     * Entries with exactly this x; empty when there are none.
     */
    List<Entry> getEntriesForXValue(float x);

    Entry getEntryForXValue(float x, float closestToY, DataSet.Rounding rounding);

    AxisDependency getAxisDependency();
}
