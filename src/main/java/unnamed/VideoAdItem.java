package unnamed;

/** An ad item as the ad pages read it. */
public class VideoAdItem {

    public Media mask;

    /** The reward video. */
    public Media getMask() {
        return mask;
    }
}
