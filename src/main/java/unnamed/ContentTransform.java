/*
 * A group's still transform item. createAnimation wraps position, scale, rotation and opacity,
 * together with a default anchor, in single keyframe lists for a TransformAnimation. toContent
 * gives null, because this item only transforms and has nothing to draw.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

/** A group's transform item: it draws nothing, it gives the group its transform. */
public class ContentTransform implements ContentModel {
    /**
     * A new default ShapeData, since the constructor takes no anchor.
     */
    private final ShapeData anchor = new ShapeData();
    private final ShapeData position;
    private final ShapeData scale;
    private final float rotation;
    private final int opacity;

    /** A still transform: moved to position, scaled, rotated by degrees, opacity 0-100. */
    public ContentTransform(ShapeData position, ShapeData scale, float rotation, int opacity) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    public TransformAnimation createAnimation() {
        // Each value is the only keyframe of its list; rotation and opacity are boxed to Float and
        // Integer for the generic Keyframe.
        return new TransformAnimation(Collections.singletonList(new Keyframe<>(anchor)),
                Collections.singletonList(new Keyframe<>(position)), Collections.singletonList(new Keyframe<>(scale)),
                Collections.singletonList(new Keyframe<>(rotation)), Collections.singletonList(new Keyframe<>(opacity)));
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Null tells the caller there is no content to draw for this item.
        return null;
    }
}
