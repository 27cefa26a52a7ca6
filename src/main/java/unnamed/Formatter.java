package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/** Turns chart values into text. */
public abstract class Formatter {

    public abstract String format(float value);

    /** A bubble's label: its size. */
    public String getBubbleLabel(BubbleEntry entry) {
        // Labels show the bubble's size, not its x or y value.
        return format(entry.getSize());
    }
}
