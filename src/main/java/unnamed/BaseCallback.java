package unnamed;

/** The common type of the ad callbacks. */
public interface BaseCallback {
}
