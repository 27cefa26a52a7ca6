/*
 * Reads device flags from the app's stored config: "true" in any letter case means true, any other
 * stored text means false, and an unset key gives that flag's default.
 */
package unnamed;

/** The device's state as the config tells it. */
public class DeviceState {

    private static AppManager.Config config() {
        return AppManager.getInstance().getConfig();
    }

    public static boolean isReady() {
        // Unlike the other flags, this one counts as true when nothing is stored.
        return config().getBoolean("device_ready", true);
    }

    public static boolean isFirstLaunch() {
        return config().getBoolean("first_launch", false);
    }

    public static boolean isPushEnabled() {
        return config().getBoolean("push_enabled", false);
    }

    public static String getSummary() {
        // With nothing stored this gives ready=true,firstLaunch=false,push=false.
        return "ready=" + isReady() + ",firstLaunch=" + isFirstLaunch() + ",push=" + isPushEnabled();
    }
}
