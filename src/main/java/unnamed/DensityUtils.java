package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Pixel sizes and drawing helpers for the charts. */
public class DensityUtils {

    public static float convertDpToPixel(float dp) {
        // Uses the system density and ignores a context's configuration; e.g. 9dp at density 2
        // gives 18px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height of the text's bounds in the paint. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Height of the glyphs actually drawn, so it varies with the text, e.g. with or without
        // descenders.
        return bounds.height();
    }

    /** Draws the drawable with its centre at x, y. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        // Halves are integer: width 5 spans x-2 to x+2.
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }
}
