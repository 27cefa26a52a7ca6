package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;

/** A parsed shape item, turned into drawing content; null when it draws nothing itself. */
public interface ContentModel {
    /**
     * Returns null for items, like transforms, that draw nothing.
     */
    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
