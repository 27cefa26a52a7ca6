package unnamed;

/** A native ad's fields, read from its item. */
public class AdFieldUtil {

    public static String getImageUrl(VideoAdItem item) {
        return AdDataUtil.getImageUrl(item);
    }

    public static String getButtonText(VideoAdItem item) {
        return AdDataUtil.getButtonText(item);
    }

    public static String getDescription(VideoAdItem item) {
        // Each getter gives null when the item or the part it reads is missing.
        return item == null || item.getDescInfo() == null ? null : item.getDescInfo().getText();
    }

    public static String getIconUrl(VideoAdItem item) {
        return item == null || item.getAppInfo() == null ? null : item.getAppInfo().getIconUrl();
    }

    public static String getTitle(VideoAdItem item) {
        return item == null || item.getSource() == null ? null : item.getSource().getTitle();
    }

    /** A video ad has a feed video address. */
    public static boolean isVideo(VideoAdItem item) {
        // A null or empty feed URL means the ad is not a video.
        return item != null && item.getThumbnail() != null && item.getThumbnail().getUrl() != null
                && !item.getThumbnail().getUrl().isEmpty();
    }

    /** An image ad has only an image. */
    public static boolean isImage(VideoAdItem item) {
        // A video is never an image, even when it has an image URL; an image ad needs a non-empty
        // image URL.
        return !isVideo(item) && getImageUrl(item) != null && !getImageUrl(item).isEmpty();
    }
}
