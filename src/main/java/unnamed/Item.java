package unnamed;

/** An error: its code and message. */
public class Item {
    public final int code;
    public final String message;

    /**
     * Both values are stored as given; null is not checked.
     */
    public Item(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
