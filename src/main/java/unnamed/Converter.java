package unnamed;

public class Converter {

    /** The number in the text; 0 when there is none. */
    public static long toLong(String text) {
        try {
            // Null text, overflow and non-digits all give 0.
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
