// Stand-in for the analytics SDK's tracker (outside code, not served): plain; logs what it is given.
package unnamed;

public class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setReferrer(String referrer) {
        android.util.Log.i("Tracker", "referrer=" + referrer);
    }
}
