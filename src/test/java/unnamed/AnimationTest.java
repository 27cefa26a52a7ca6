/*
 * Tests a shape group: a ContentGroup built from a ShapeGroup whose last item is a
 * ContentTransform. The group draws its children, computes bounds and a path, hands each child the
 * contents before it, resolves key paths and accepts value callbacks. Rect is a stub shape that
 * logs each draw as "name alpha" into the shared drawn list and keeps a copy of the matrix it was
 * drawn with. Further tests cover interpolation in a shape keyframe animation and the DrawUtils
 * helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {

    /**
     * One drawable is shared by every group in a test, and the layer-opacity flag and the
     * invalidation callback are set on it.
     */
    private final LottieDrawable drawable = new LottieDrawable();
    private final List<String> drawn = new ArrayList<>();

    /** A rectangle shape that records its drawing. */
    private class Rect implements DrawableContent, PathContent, ContentModel {
        final String name;
        final RectF rect;
        /**
         * The contents the group placed before this shape, copied so that later changes to the
         * group's list do not alter it.
         */
        List<Content> before;
        /**
         * Copied because the caller may reuse or change its matrix after the draw returns.
         */
        Matrix matrix;

        Rect(String name, float l, float t, float r, float b) {
            this.name = name;
            this.rect = new RectF(l, t, r, b);
        }

        @Override public String getName() { return name; }
        @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) { before = new ArrayList<>(contentsBefore); }
        @Override public void draw(Canvas canvas, Matrix matrix, int alpha) { drawn.add(name + " " + alpha); this.matrix = new Matrix(matrix); }
        /**
         * The applyParents flag is ignored, and the rectangle is simply mapped through the given
         * matrix.
         */
        @Override public void computeBounds(RectF out, Matrix matrix, boolean applyParents) { matrix.mapRect(out, rect); }
        @Override public Path getPath() { Path p = new Path(); p.addRect(rect, Path.Direction.CW); return p; }
        @Override public Content toContent(LottieDrawable d, BaseLayer layer) { return this; }
    }

    /**
     * The same ShapeData holder serves as a position, a scale and a point to interpolate.
     */
    private static ShapeData xy(float x, float y) {
        ShapeData data = new ShapeData();
        data.set(x, y);
        return data;
    }

    private ContentGroup group(String name, boolean hidden, int opacity, ContentModel... items) {
        List<ContentModel> all = new ArrayList<>(List.of(items));
        // The transform is appended last, which is where the group reads it: position (0,0), scale
        // (1,1), no rotation, and the given opacity in percent.
        all.add(new ContentTransform(xy(0, 0), xy(1, 1), 0, opacity));
        return new ContentGroup(drawable, new BaseLayer(), new ShapeGroup(name, hidden, all));
    }

    @Test
    public void aGroupDrawsItsShapesLastToFirstWithItsOpacity() {
        Rect a = new Rect("a", 0, 0, 10, 10);
        Rect b = new Rect("b", 20, 0, 30, 10);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        group("g", false, 50, a, b).draw(canvas, new Matrix(), 255);
        // An opacity of 50 on a parent alpha of 255 gives 127.5, recorded as 127. Children draw
        // from last to first, so b comes before a.
        assertEquals(List.of("b 127", "a 127"), drawn);

        drawn.clear();
        // A hidden group draws none of its children.
        group("g", true, 50, a, b).draw(canvas, new Matrix(), 255);
        assertEquals(List.of(), drawn);

        // applied to layers: the group's opacity goes to one layer, the shapes draw opaque into it
        List<String> layers = new ArrayList<>();
        // This canvas logs the alpha of each saveLayer call and each restore, then passes the call
        // on.
        Canvas recording = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
            @Override public int saveLayer(RectF bounds, Paint paint) { layers.add("save " + paint.getAlpha()); return super.saveLayer(bounds, paint); }
            @Override public void restore() { layers.add("restore"); super.restore(); }
        };
        drawable.setApplyingOpacityToLayersEnabled(true);
        new ContentGroup(drawable, new BaseLayer(), new ShapeGroup("g", false,
                List.of(a, b, new ContentTransform(xy(5, 0), xy(1, 1), 0, 50)))).draw(recording, new Matrix(), 255);
        // With layer opacity enabled, the group's 50% goes into a single saveLayer with alpha 127,
        // and the children draw at full alpha.
        assertEquals(List.of("save 127", "restore"), layers);
        assertEquals(List.of("b 255", "a 255"), drawn);
        float[] values = new float[9];
        a.matrix.getValues(values);
        assertEquals(5, values[Matrix.MTRANS_X], 0); // the group's move applies once
    }

    @Test
    public void boundsPathKeyPathsAndWiring() {
        Rect a = new Rect("a", 0, 0, 10, 10);
        Rect b = new Rect("b", 20, 5, 30, 25);
        ContentGroup group = group("g", false, 100, a, b);
        RectF bounds = new RectF();
        group.computeBounds(bounds, new Matrix(), true);
        // The union of a (0,0,10,10) and b (20,5,30,25) is (0,0,30,25).
        assertEquals(new RectF(0, 0, 30, 25), bounds);
        RectF pathBounds = new RectF();
        group.getPath().computeBounds(pathBounds, true);
        assertEquals(new RectF(0, 0, 30, 25), pathBounds);
        // A hidden group contributes an empty path.
        assertTrue(group("g", true, 100, a, b).getPath().isEmpty());

        group.setContents(Collections.emptyList(), Collections.emptyList());
        // Child a receives b as the content before it, the same last-to-first order used for
        // drawing.
        assertEquals(List.of(b), a.before);

        // The nested ShapeGroup c becomes its own ContentGroup inside g, which is what the key
        // path g/c reaches.
        ContentGroup outer = group("g", false, 100, new ShapeGroup("c", false, List.of(a)));
        List<KeyPath> found = new ArrayList<>();
        outer.resolveKeyPath(new KeyPath("g", "c"), 0, found, new KeyPath());
        assertEquals(1, found.size());
        assertEquals("g/c", found.get(0).toString());
        assertEquals("c", ((ContentGroup) found.get(0).getResolvedElement()).getName());
        found.clear();
        // A first key that matches nothing resolves to no paths.
        outer.resolveKeyPath(new KeyPath("x"), 0, found, new KeyPath());
        assertEquals(List.of(), found);

        List<Drawable> invalidated = new ArrayList<>();
        drawable.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidated.add(who); }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        group.addValueCallback(TransformAnimation.OPACITY, new ValueCallback<>(20));
        // Adding a value callback invalidates the drawable through its callback right away.
        assertFalse(invalidated.isEmpty());
        group.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)), new Matrix(), 255);
        // The callback's opacity of 20 replaces the transform's 100, so 255 times 0.2 gives 51.
        assertEquals(List.of("b 51", "a 51"), drawn);
    }

    @Test
    public void scaleKeyframeInterpolatesUnlessACallbackAnswers() {
        ShapeKeyframeAnimation animation = new ShapeKeyframeAnimation(List.of(new Keyframe<>(xy(1, 1))));
        Keyframe<ShapeData> keyframe = new Keyframe<>(null, xy(1, 1), xy(3, 5), null, 0f, 10f);
        // Halfway between (1,1) and (3,5): x is 1 + 0.5 × 2 = 2 and y is 1 + 0.5 × 4 = 3.
        ShapeData half = animation.interpolateShape(keyframe, 0.5f);
        assertEquals(2, half.getX(), 0);
        assertEquals(3, half.getY(), 0);
        animation.setValueCallback(new ValueCallback<>(xy(9, 9)));
        // Once a value callback is set, its value is returned instead of the interpolated one.
        assertEquals(9, ((ShapeData) animation.getShape(keyframe, 0.5f)).getX(), 0);
        // A keyframe with no start value is still rejected with IllegalStateException, even with a
        // callback set.
        assertThrows(IllegalStateException.class,
                () -> animation.getShape(new Keyframe<>(null, null, xy(3, 5), null, 0f, 10f), 0.5f));
    }

    @Test
    public void drawingUtilities() {
        assertTrue(DrawUtils.isKeyAfter(4, 1, 0, 4, 0, 0));
        assertFalse(DrawUtils.isKeyAfter(4, 0, 0, 4, 1, 0));
        // The first triple counts as at or after the second, and equal triples also count.
        assertTrue(DrawUtils.isKeyAfter(4, 0, 0, 4, 0, 0));
        // A SocketException counts as a network error, but a plain IOException does not.
        assertTrue(DrawUtils.isNetworkException(new SocketException()));
        assertFalse(DrawUtils.isNetworkException(new IOException()));
        assertEquals(1, DrawUtils.getMatrixScale(new Matrix()), 0.001);
        Matrix twice = new Matrix();
        twice.setScale(2, 2);
        // Measured on a uniform scale: the identity gives 1 and a scale of 2 gives 2.
        assertEquals(2, DrawUtils.getMatrixScale(twice), 0.001);
        Matrix flat = new Matrix();
        flat.setScale(0, 1);
        // A zero x scale collapses the mapping, so the matrix is degenerate.
        assertTrue(DrawUtils.isDegenerate(flat));
        assertEquals(17, DrawUtils.hashFloats(0, 0, 0, 0));

        Path line = new Path();
        line.moveTo(0, 0);
        line.lineTo(100, 0);
        DrawUtils.trimPath(line, 0, 0.5f, 0);
        // Trimming from 0 to 0.5 leaves 50 of the 100 px line.
        assertEquals(50, new PathMeasure(line, false).getLength(), 0.5);
        DrawUtils.trimPath(line, 0.3f, 0.3f, 0);
        // Equal start and end values remove the whole path.
        assertTrue(line.isEmpty());
        // With no control points, the curve is a straight 10 px line.
        Path straight = DrawUtils.buildCurvePath(new PointF(0, 0), new PointF(10, 0), null, null);
        assertEquals(10, new PathMeasure(straight, false).getLength(), 0.01);

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Resizing to the bitmap's own size returns the same instance.
        assertSame(bitmap, DrawUtils.resizeBitmap(bitmap, 4, 4));
        DrawUtils.closeQuietly(null);
        // Under Robolectric's default settings, the animator duration scale is 1.
        assertEquals(1f, DrawUtils.getAnimatorDurationScale(RuntimeEnvironment.getApplication()), 0);
    }
}
