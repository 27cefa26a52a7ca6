/*
 * Robolectric tests for a bubble chart renderer, a horizontal bar chart touch highlighter, a
 * fixed-decimal formatter and a clamped label text size. The renderer tests build a provider
 * around the shared viewPort and transformer, draw into a 200 px bitmap or a canvas that records
 * text, and check pixels or labels at positions worked out from the 50 px per unit scale. The
 * highlighter test swaps the transformer and data held on the viewPort. JUnit builds a new
 * instance for each test, so these changes stay inside that test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    /** A 200 px square content area showing x and y from 0 to 4: 50 px a unit. */
    private final ViewPortHandler viewPort = new ViewPortHandler(0, 0, 200, 200);
    /**
     * Maps x 0..4 and y 0..4 onto the 200 px area, so a value of 2 lands at 100 px on either axis.
     */
    private final Transformer transformer = new Transformer(viewPort, 0, 4, 0, 4);
    /**
     * Shared by every renderer built in a test; the value-label test sets its phaseY to fade the
     * labels.
     */
    private final ChartTransformerSetup animator = new ChartTransformerSetup();

    /**
     * The provider returns the given data and the same transformer for either axis. Its visible x
     * range of -1 to 4 covers all three entries of redBubbles.
     */
    private BubbleChartProvider chart(BubbleData data) {
        return new BubbleChartProvider() {
            @Override public BubbleData getBubbleData() { return data; }
            @Override public Transformer getTransformer(AxisDependency axis) { return transformer; }
            @Override public float getLowestVisibleX() { return -1; }
            @Override public float getHighestVisibleX() { return 4; }
            @Override public int getMaxVisibleCount() { return 100; }
        };
    }

    /**
     * Bubbles of size 1 (50 px across) at x -1 (wholly left of the content), 0 (its left half
     * outside) and 2.
     */
    private BubbleDataSet redBubbles() {
        // Entries are (x, y, size). The centres land at -50, 0 and 100 px across, all at 100 px
        // down. Each radius is 25 px.
        BubbleDataSet set = new BubbleDataSet(List.of(new BubbleEntry(-1, 2, 1), new BubbleEntry(0, 2, 1), new BubbleEntry(2, 2, 1)));
        set.color = Color.RED;
        set.normalizeSize = false;
        set.borderWidth = 4;
        // Two decimals, so a size of 1 prints as "1.00" in the value-label test.
        set.valueFormatter = new FloatFormatter(2);
        return set;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bubblesAreDrawnInTheirSetsColourAndAHighlightGetsADarkerRing() {
        BubbleDataSet set = redBubbles();
        BubbleChartRenderer renderer = new BubbleChartRenderer(chart(new BubbleData(List.of(set))), viewPort, animator);
        // The bitmap matches the viewport, so a canvas pixel equals a content pixel.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        renderer.drawData(new Canvas(bitmap));
        // Pixel 2 lies inside the right half of the bubble centred at 0 px, so red there shows the
        // partly outside bubble is still drawn. Pixel 100 is the centre of the bubble at x 2.
        assertEquals(Color.RED, bitmap.getPixel(2, 100));
        assertEquals(Color.RED, bitmap.getPixel(100, 100));

        HighlightResult high = new HighlightResult(2, 2, 0);
        // Drawing the highlight stores its pixel position on it: (2, 2) becomes (100, 100).
        renderer.drawHighlighted(new Canvas(bitmap), new HighlightResult[] {high});
        assertEquals(100, high.getDrawX(), 0);
        assertEquals(100, high.getDrawY(), 0);
        // Pixel 125 is the right edge of the highlighted bubble (centre 100, radius 25), where the
        // ring of width 4 falls. The ring colour has the red channel halved.
        assertEquals(Color.rgb(128, 0, 0), bitmap.getPixel(125, 100));
    }

    @Test
    public void valueLabelsAreTheFormattedSizesFadedByTheAnimation() {
        List<String> texts = new ArrayList<>();
        // Instead of drawing, this canvas logs each label's text, its x rounded to a pixel, and
        // the alpha of its paint.
        Canvas recorder = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text + " @" + Math.round(x) + " alpha " + Color.alpha(paint.getColor()));
            }
        };
        // With phaseY at 0.5 the label alpha becomes 255 × 0.5, asserted as 128.
        animator.phaseY = 0.5f;
        new BubbleChartRenderer(chart(new BubbleData(List.of(redBubbles()))), viewPort, animator).drawValues(recorder);
        // Only two labels appear, for the bubbles at x 0 (0 px) and x 2 (100 px). The bubble at x
        // -1 yields none.
        assertEquals(List.of("1.00 @0 alpha 128", "1.00 @100 alpha 128"), texts);
    }

    @Test
    public void aTouchOnAHorizontalBarChartHighlightsTheBarUnderIt() {
        // the bar chart's transformer: values 0..10 across, bars (x) -0.5..1.5, bar 0 at 150 px, bar 1 at 50 px
        viewPort.transformer = new Transformer(viewPort, 0, 10, -0.5f, 1.5f);
        BubbleDataSet first = new BubbleDataSet(List.of(new BubbleEntry(0, 3, 1)));
        BubbleDataSet second = new BubbleDataSet(List.of(new BubbleEntry(1, 5, 1)));
        viewPort.data = new BubbleData(List.of(first, second));
        // The highlighter reads both the transformer and the data from the viewPort set just
        // above.
        BarHighlighter highlighter = new BarHighlighter(viewPort);

        // The first coordinate, 55, is nearest bar 1 at 50 px, so the hit is entry (1, 5) of the
        // second set. At 140 the nearest is bar 0 at 150 px, in the first set.
        Highlight high = highlighter.getHighlight(55, 100);
        assertEquals(1, high.getX(), 0);
        assertEquals(5, high.getY(), 0);
        assertEquals(1, high.getDataSetIndex());
        assertEquals(0, highlighter.getHighlight(140, 30).getDataSetIndex());

        // The result 3 is |1 - 4|: only the second and fourth arguments count here, not the gap of
        // 9 between the first and third.
        assertEquals(3, highlighter.getDistance(0, 1, 9, 4), 0);
        BubbleDataSet both = new BubbleDataSet(List.of(new BubbleEntry(0, 3, 1), new BubbleEntry(1, 5, 1)));
        // Looking up 0.4, between the entries at x 0 and x 1, rounding DOWN picks x 0 and UP picks
        // x 1.
        assertEquals(0, highlighter.getHighlightsAt(both, 0, 0.4f, DataSet.Rounding.DOWN).get(0).getX(), 0);
        assertEquals(1, highlighter.getHighlightsAt(both, 0, 0.4f, DataSet.Rounding.UP).get(0).getX(), 0);
        viewPort.data = new BubbleData(List.of());
        // With no data sets there is nothing to hit, so the touch yields null.
        assertNull(highlighter.getHighlight(55, 100));
    }

    @Test
    public void fixedDecimalTextAndClampedLabelSize() {
        Locale before = Locale.getDefault();
        // The US locale fixes the grouping comma and the decimal point the expected text uses. The
        // finally block puts the default back for later tests.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1,234.50", new FloatFormatter(2).format(1234.5f));
            // With zero decimals, 7.2 is printed as "7".
            assertEquals("7", new FloatFormatter(0).format(7.2f));
        } finally {
            Locale.setDefault(before);
        }

        // The pixel size of 1 dp depends on the test's screen density, so expected sizes are
        // written as multiples of it.
        float dp = DensityUtils.convertDpToPixel(1);
        LabelStyle style = new LabelStyle() { };
        // The default size is 10 dp. Setting 30 is cut to 24 dp and setting 2 is raised to 6 dp,
        // so sizes stay within 6..24 dp.
        assertEquals(10 * dp, style.getTextSize(), 0.001);
        style.setTextSize(30);
        assertEquals(24 * dp, style.getTextSize(), 0.001);
        style.setTextSize(2);
        assertEquals(6 * dp, style.getTextSize(), 0.001);
    }
}
