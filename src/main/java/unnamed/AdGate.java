package unnamed;

/** Switches for the secondary shortcut ad: open unless the app's config closes them. */
public class AdGate {
    /**
     * Plain static fields that start as not blocked and enabled on each process start.
     */
    private static boolean blocked;
    private static boolean enabled = true;

    public static boolean isBlocked() {
        return blocked;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setBlocked(boolean value) {
        blocked = value;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
