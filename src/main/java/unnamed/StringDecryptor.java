package unnamed;

/**
 * The app's hidden-string helper. Strings are not hidden in this build: decrypt and decode give
 * back their argument.
 */
public class StringDecryptor {

    public static String decrypt(String text) {
        return text;
    }

    public static String decode(String text) {
        // Both methods return the same reference they were given, null included.
        return decrypt(text);
    }
}
