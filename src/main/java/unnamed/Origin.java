package unnamed;

/** Where an ad comes from: its image address, title and advertiser. */
public class Origin {
    /**
     * All three fields are public and null until set.
     */
    public String value;
    public String title;
    public String name;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /** The advertiser's name. */
    public String getName() {
        return name;
    }
}
