// Stand-in for the analytics SDK's event API (outside code, not served): plain; events go to the log.
package unnamed;

public class Analytics2 {

    public static void track(String event, String value) {
        android.util.Log.i("Analytics2", event + "=" + value);
    }

    public static void trackEvent(String event, String value) {
        track(event, value);
    }
}
