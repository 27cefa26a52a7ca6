/*
 * Writes finder debug messages to Android's log, tagged Finder.
 */
package unnamed;

public class FinderLogger {

    public static void print(String msg) {
        android.util.Log.d("Finder", msg);
    }
}
