package unnamed;

public class AdItemUtil {

    /** Whether the item's target is a link to open, not an app to start by its package name. */
    public static boolean opensDirectly(VideoAdItem item) {
        // The item and its target must not be null; a "://" anywhere in the link counts, not only
        // after a leading scheme.
        return item.getTarget().getLink() != null && item.getTarget().getLink().contains("://");
    }
}
