/*
 * Writes a debug log line; note that the message comes before the tag, the reverse of Log.d.
 */
package unnamed;

public class DateHelper {

    public static void logMessage(String message, String tag) {
        android.util.Log.d(tag, message);
    }
}
