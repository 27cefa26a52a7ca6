// Stand-in for the analytics SDK (outside code, not served): plain; events go to the log only.
package unnamed;

public class Analytics {

    public static boolean isEnabled() {
        return false;
    }

    public static void sendEvent(String event, String value) {
        android.util.Log.i("Analytics", event + "=" + value);
    }
}
