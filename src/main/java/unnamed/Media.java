package unnamed;

/** An ad's media: the address of an image or a video. */
public class Media {
    /**
     * Both fields are public and null until set.
     */
    public String value;
    public String url;

    public String getValue() {
        return value;
    }

    /** The feed video's address. */
    public String getUrl() {
        return url;
    }
}
