package unnamed;

import android.graphics.drawable.Drawable;

/** Told about an image that {@link ImageLoader} loaded. */
public interface ImageCallback {
    /**
     * A single method, so it can be written as a lambda.
     */
    void onResourceReady(Drawable resource);
}
