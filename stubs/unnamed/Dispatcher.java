// Stand-in for the attribution SDK's dispatcher (outside code, not served): plain; logs the referrer.
package unnamed;

public class Dispatcher {

    public static void onReferrer(String referrer) {
        android.util.Log.i("Dispatcher", "referrer=" + referrer);
    }
}
