/*
 * Starts a StringBuilder that already holds the given text.
 */
package unnamed;

public class LogStrings {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
