/*
 * Holds a bubble chart's data sets in the list it is given, without copying, so later changes to
 * that list show here.
 */
package unnamed;

import java.util.List;

/** A bubble chart's data sets. */
public class BubbleData {
    private final List<BubbleDataSet> dataSets;

    public BubbleData(List<BubbleDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<BubbleDataSet> getDataSets() {
        return dataSets;
    }

    public ChartDataSet getDataSetByIndex(int index) {
        // A negative index, or one at or past the size, gives null instead of throwing.
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getEntryCount() {
        // The total of every set's entries; 0 when there are no sets.
        int count = 0;
        for (BubbleDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }
}
