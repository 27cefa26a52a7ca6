package unnamed;

/** Where an ad comes from: its image address and title. */
public class Origin {
    public String value;
    public String title;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
