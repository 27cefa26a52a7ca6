package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;

/** Draws a chart's data with its paints, within the view port and the animation's phase. */
public abstract class ChartRenderer {

    public final ViewPortHandler viewPortHandler;
    public final ChartTransformerSetup animator;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final XBounds xBounds;

    public ChartRenderer(ViewPortHandler viewPortHandler, ChartTransformerSetup animator) {
        this.viewPortHandler = viewPortHandler;
        this.animator = animator;
        this.xBounds = new XBounds(animator);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // Defaults to 9dp at the system density; prepareBounds later sets each set's size as
        // given, in pixels.
        valuePaint.setTextSize(DensityUtils.convertDpToPixel(9f));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, HighlightResult[] indices);

    /** Values are drawn only while the chart shows fewer entries than its maximum. */
    public boolean isDrawingValuesAllowed(BubbleChartProvider chart) {
        // Strictly fewer: with a maximum of 100, exactly 100 entries draw no values.
        return chart.getBubbleData().getEntryCount() < chart.getMaxVisibleCount();
    }

    /** Whether the set's values or icons are drawn. */
    public boolean isDataSetInBounds(BubbleDataSet set) {
        // A hidden set is skipped even when it has values or icons to draw.
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** Sets the value paint up for the set. */
    public void prepareBounds(BubbleDataSet set) {
        valuePaint.setTextSize(set.getValueTextSize());
    }

    /** Whether the entry is within the animation's x phase. */
    public boolean isInBoundsEntry(Entry entry, BubbleDataSet set) {
        // Example: 10 entries at phase 0.5 admit indices 0 to 4.
        return set.getEntryIndex(entry) < set.getEntryCount() * animator.getPhaseX();
    }
}
