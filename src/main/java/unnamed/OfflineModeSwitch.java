package unnamed;

/** Whether the analytics SDK keeps its events on the device instead of sending them. */
public class OfflineModeSwitch {
    /**
     * Separate from OfflineModeStore's flag; setting one leaves the other unchanged.
     */
    private static volatile boolean offlineMode;

    public static void setOfflineMode(boolean value) {
        offlineMode = value;
    }

    public static boolean isOfflineMode() {
        return offlineMode;
    }
}
