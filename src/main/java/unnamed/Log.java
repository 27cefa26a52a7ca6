/*
 * Writes warnings and their exceptions to Android's log, tagged Lottie.
 */
package unnamed;

/** The library's log. */
public class Log {

    public static void warning(String msg, Throwable e) {
        android.util.Log.w("Lottie", msg, e);
    }
}
