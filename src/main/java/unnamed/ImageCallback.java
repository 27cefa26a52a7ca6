package unnamed;

/** Told about an image that {@link ImageLoader} loaded. */
public interface ImageCallback {
}
