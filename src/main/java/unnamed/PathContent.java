package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** Content that is a path. */
public interface PathContent extends Content {
    /**
     * The Android graphics path of this content.
     */
    Path getPath();
}
