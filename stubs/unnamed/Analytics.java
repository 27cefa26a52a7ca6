// Stand-in for the analytics SDK (outside code, not served): plain, reports nothing.
package unnamed;

public class Analytics {

    public static boolean isEnabled() {
        return false;
    }
}
