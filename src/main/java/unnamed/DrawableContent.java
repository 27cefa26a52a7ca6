/*
 * Declares content that paints itself onto a canvas under a parent matrix and alpha, and reports
 * its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.animation.content.Content;

/** Content that draws itself. */
public interface DrawableContent extends Content {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
