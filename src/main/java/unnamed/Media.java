package unnamed;

/** An ad's media: the address of an image or a video. */
public class Media {
    public String value;

    public String getValue() {
        return value;
    }
}
