// Stand-in for the analytics SDK (outside code, not served): plain; events go to the log only.
package unnamed;

public class Analytics {

    public static boolean isEnabled() {
        return false;
    }

    public static void sendEvent(String event, String value) {
        android.util.Log.i("Analytics", event + "=" + value);
    }

    public static void track(String event, String value) {
        sendEvent(event, value);
    }

    public static void trackEvent(String event, String value) {
        track(event, value);
    }
}
