package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawableContent, PathContent, AnimatableOwner.Listener, KeyPathElement {
    public final Matrix transformMatrix = new Matrix();
    public final Path contentPath = new Path();
    public final RectF tempBounds = new RectF();
    public final String name;
    public final List<Content> contents;
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    public @Nullable TransformAnimation animatableTransform;
    public @Nullable List<PathContent> drawableContents;
    public Paint contentPaint = new AntiAliasPaint();
    public RectF contentBounds = new RectF();

    public ContentGroup(final LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup positionLike) {
        this(lottieDrawable, layer, positionLike.getName(), positionLike.isHidden(),
                createContents(lottieDrawable, layer, positionLike.getItems()),
                findTransformContent(positionLike.getItems()));
    }

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List<Content> contents, @Nullable ContentTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        if (transform != null) {
            this.animatableTransform = transform.createAnimation();
            this.animatableTransform.addAnimationsToLayer(layer);
            this.animatableTransform.addListener(this);
        }

        List<TrimPathContent> trimPaths = new ArrayList<>();

        for (int i = contents.size() - 1; i >= 0; i--) {

            Content content = contents.get(i);
            if (content instanceof TrimPathContent) {
                trimPaths.add((TrimPathContent) content);
            }
        }

        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            trimPaths.get(i).absorbContent(contents.listIterator(contents.size()));
        }
    }

    public static List<Content> createContents(
            LottieDrawable drawable, BaseLayer layer, List<ContentModel> contentModels) {
        List<Content> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            Content content = contentModels.get(i).toContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return contents;
    }

    @Nullable
    public static ContentTransform findTransformContent(List<ContentModel> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = contentModels.get(i);
            if (contentModel instanceof ContentTransform) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return (ContentTransform) contentModel;
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return null;
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        transformMatrix.set(parentMatrix);
        if (animatableTransform != null) {
            transformMatrix.preConcat(animatableTransform.getMatrix());
        }
        tempBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).computeBounds(tempBounds, transformMatrix, applyParents);
                outBounds.union(tempBounds);
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String getName() {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return name;
    }

    @Override
    public Path getPath() {
        transformMatrix.reset();
        if (animatableTransform != null) {
            transformMatrix.set(animatableTransform.getMatrix());
        }
        contentPath.reset();

        if (hidden) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return contentPath;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof PathContent) {
                contentPath.addPath(((PathContent) content).getPath(), transformMatrix);
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return contentPath;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {

        if (!keyPath.matches(getName(), depth)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (!keyPath.propagateToChildren(getName(), depth)) {
            return;
        }

        depth += keyPath.incrementDepthBy(getName(), depth);

        for (int i = 0; i < contents.size(); i++) {
            Content content = contents.get(i);
            if (content instanceof KeyPathElement) {
                ((KeyPathElement) content).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // ContentGroup specific methods.

    public Matrix getMatrix() {
        if (animatableTransform != null) {

            Matrix matrix = animatableTransform.getMatrix();

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return matrix;
        }

        transformMatrix.reset();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return transformMatrix;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.setContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void invalidate() {
        lottieDrawable.invalidateSelf();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        transformMatrix.set(parentMatrix);
        if (animatableTransform != null) {
            transformMatrix.preConcat(animatableTransform.getMatrix());
            parentAlpha =
                    (int)
                            ((animatableTransform.getOpacity() == null
                                    ? 100
                                    : animatableTransform.getOpacity().getValue().intValue())
                                    / 100f
                                    * parentAlpha
                                    / 255f
                                    * 255f);
        }

        boolean isSaveLayer = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleContents() && parentAlpha != 255;
        if (isSaveLayer) {
            contentBounds.set(0, 0, 0, 0);
            computeBounds(contentBounds, parentMatrix, true);
            contentPaint.setAlpha(parentAlpha);
            DrawUtils.saveLayerDefault(canvas, contentBounds, contentPaint);
        }
        if (isSaveLayer) {
            // When rendering with a save layer, we include the opacity and don't use
            // it for each individual draw call.
            parentAlpha = 255;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, transformMatrix, parentAlpha);
            }
        }
        if (isSaveLayer) {
            canvas.restore();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final boolean hasMultipleContents() {
        int count = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawableContent) {
                count++;
                if (count >= 2) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return true;
                }
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }

    public List<PathContent> getPathContents() {
        if (drawableContents == null) {
            drawableContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = contents.get(i);
                if (content instanceof PathContent) {
                    drawableContents.add((PathContent) content);
                }
            }
        }

        for (int i = 0; i < 10; i++) {
        }

        return drawableContents;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        if (animatableTransform != null) {
            animatableTransform.applyValueCallback(property, callback);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
