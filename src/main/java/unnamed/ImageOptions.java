/*
 * Holds the settings for one image load as public mutable fields with matching getters; nothing
 * here checks or applies them. The integer codes select scale type, priority and disk cache
 * strategy as the class comment lists. Placeholder and error resources, size multiplier and
 * thumbnail start at -1; the other ints start at 0, the object fields at null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * How {@link ImageLoader} loads an image. Codes: scale type 10 fit centre, 11 centre crop, 12 centre
 * inside; priority 1 low, 3 high, 4 immediate; disk cache 5 all, 6 none, 7 data, 8 resource, 9 auto.
 */
public class ImageOptions {
    /**
     * Starts at 0, which is none of the codes 10 to 12.
     */
    public int scaleType;
    public int width;
    public int height;
    /**
     * Starts at 0, which is none of the codes 1, 3 or 4.
     */
    public int priority;
    /**
     * Starts at 0, which is none of the codes 5 to 9.
     */
    public int diskCacheStrategy;
    /**
     * Starts at -1, whereas fallbackResId and errorDrawableResId start at 0, so a reader has to
     * test each field against its own default.
     */
    public int placeholderResId = -1;
    public int errorResId = -1;
    public int fallbackResId;
    public Drawable placeholderDrawable;
    public int errorDrawableResId;
    public Key signature;
    /**
     * Glide takes size multipliers only from 0 to 1, so this default of -1 lies outside that
     * range.
     */
    public float sizeMultiplier = -1.0F;
    public DecodeFormat decodeFormat;
    public Transformation<Bitmap> transformation;
    /** Load only from the cache. */
    public Boolean cacheKey;
    public BitmapTransformation bitmapTransformation;
    /**
     * Also -1 by default, outside the 0 to 1 range of Glide's thumbnail size multiplier.
     */
    public float thumbnail = -1.0F;

    public int getScaleType() {
        return scaleType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPriority() {
        return priority;
    }

    public int getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public int getErrorDrawableResId() {
        return errorDrawableResId;
    }

    public Key getSignature() {
        return signature;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    /**
     * Boxed, with three states; unboxing the default null into a boolean throws
     * NullPointerException.
     */
    public Boolean getCacheKey() {
        return cacheKey;
    }

    public BitmapTransformation getBitmapTransformation() {
        return bitmapTransformation;
    }

    public float getThumbnail() {
        return thumbnail;
    }
}
