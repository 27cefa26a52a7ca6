package unnamed;

/** Another name of {@link StringDecryptor}'s pass-through. */
public class PushClientManager {

    public static String decode(String text) {
        // Returns the text unchanged, since StringDecryptor passes it through.
        return StringDecryptor.decrypt(text);
    }
}
