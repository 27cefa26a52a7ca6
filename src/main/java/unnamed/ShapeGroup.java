/*
 * Model of a named group of shape items that becomes a ContentGroup when drawn. The list is stored
 * as passed and not copied, so later changes made by the caller show through getItems.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

import java.util.List;

/** A named group of shape items. */
public class ShapeGroup implements ContentModel {
    private final String name;
    private final boolean hidden;
    private final List<ContentModel> items;

    public ShapeGroup(String name, boolean hidden, List<ContentModel> items) {
        this.name = name;
        this.hidden = hidden;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public List<ContentModel> getItems() {
        return items;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new ContentGroup from this model for the given drawable and layer.
        return new ContentGroup(drawable, layer, this);
    }
}
