/*
 * A bubble chart's data set. The constructor copies the entries and sorts the copy by x, and every
 * x search below depends on that order: a binary search for the nearest x, then a scan among the
 * entries at that x for the y closest to the one asked for. The public fields control drawing,
 * such as colours, text size, border width and formatter, and the renderer reads them through the
 * getters.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/** A set of bubbles, sorted by x, with how they are drawn. */
public class BubbleDataSet implements BarEntrySet {

    private final List<BubbleEntry> entries;
    public boolean visible = true;
    public boolean normalizeSize = true;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public boolean highlightEnabled = true;
    public int color = Color.rgb(140, 234, 255);
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 17f;
    public float borderWidth = 2.5f;
    public Formatter valueFormatter = new FloatFormatter(1);
    public MPPointF iconsOffset = new MPPointF(0, 0);
    public AxisDependency axisDependency = AxisDependency.LEFT;

    public BubbleDataSet(List<BubbleEntry> entries) {
        // The copy means sorting never reorders the caller's list, and later changes to that list
        // do not reach this set.
        this.entries = new ArrayList<>(entries);
        this.entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
    }

    public boolean isVisible() {
        return visible;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BubbleEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /**
     * Uses the list's indexOf, so an entry not in this set gives -1.
     */
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    /** The largest bubble size. */
    public float getMaxSize() {
        // Starting at 0 means an empty set gives 0 and negative sizes never become the maximum.
        float max = 0;
        for (BubbleEntry e : entries) max = Math.max(max, e.getSize());
        return max;
    }

    public boolean isNormalizeSize() {
        return normalizeSize;
    }

    /**
     * One colour for every bubble; the index is not used.
     */
    public int getColor(int index) {
        return color;
    }

    public int getValueTextColor(int index) {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public Formatter getValueFormatter() {
        return valueFormatter;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** The width of the ring around a highlighted bubble. */
    public float getBorderWidth() {
        return borderWidth;
    }

    @Override
    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public boolean isStacked() {
        return false;
    }

    @Override
    public List<Entry> getEntriesForXValue(float x) {
        // A linear scan with exact float equality, so an x between entries gives an empty list.
        List<Entry> found = new ArrayList<>();
        for (BubbleEntry e : entries) {
            if (e.getX() == x) found.add(e);
        }
        return found;
    }

    public BubbleEntry getEntryForXValue(float x, float closestToY) {
        return (BubbleEntry) getEntryForXValue(x, closestToY, DataSet.Rounding.CLOSEST);
    }

    /** The entry at x or, per rounding, the one beside it; of those at one x, the closest to y. */
    @Override
    public Entry getEntryForXValue(float x, float closestToY, DataSet.Rounding rounding) {
        // With no entries there is nothing to round to, and the search below needs at least one.
        if (entries.isEmpty()) return null;
        int low = 0;
        int high = entries.size() - 1;
        // The search ends at the first x not below the target, or at the last index when every x
        // is below it. With xs 1, 3, 3, 6 and target 4 it ends at index 3, where x is 6.
        while (low < high) { // the first entry with an x not below the one looked for
            int mid = (low + high) / 2;
            if (entries.get(mid).getX() < x) low = mid + 1;
            else high = mid;
        }
        int index = low;
        float found = entries.get(index).getX();
        // When the target is below every x, index 0 is kept for every rounding, DOWN included. In
        // the example, CLOSEST compares 4-3=1 with 6-4=2 and steps back to index 2. A tie also
        // steps back, so CLOSEST favours the lower x.
        if (found > x && index > 0) {
            float below = entries.get(index - 1).getX();
            if (rounding == DataSet.Rounding.DOWN || (rounding == DataSet.Rounding.CLOSEST && x - below <= found - x)) {
                index--;
            }
        } else if (found < x && rounding == DataSet.Rounding.UP) {
            return entries.get(index);
        }
        float atX = entries.get(index).getX();
        while (index > 0 && entries.get(index - 1).getX() == atX) index--;
        BubbleEntry best = entries.get(index);
        // A NaN y keeps the first entry at that x. Otherwise the strict less-than keeps the
        // earliest of the entries that are equally close.
        if (!Float.isNaN(closestToY)) {
            for (int i = index; i < entries.size() && entries.get(i).getX() == atX; i++) {
                if (Math.abs(entries.get(i).getY() - closestToY) < Math.abs(best.getY() - closestToY)) best = entries.get(i);
            }
        }
        return best;
    }
}
