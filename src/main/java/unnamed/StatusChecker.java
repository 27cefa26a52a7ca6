package unnamed;

public class StatusChecker {

    /** Whether the account's status allows the pinned notification: a config value, on unless given. */
    public static boolean check() {
        // Reads the config on each call, so a changed value takes effect at once.
        return AppManager.getInstance().getConfig().getBoolean("status_ok", true);
    }
}
