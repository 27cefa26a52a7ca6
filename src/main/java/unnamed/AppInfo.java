package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;

/** The app's settings, read where the code asks for them. */
public class AppInfo {

    /**
     * Process-wide flags that start as false and stay false until their setters run.
     */
    private static boolean auditMode;
    private static boolean safeMode;
    private static boolean shakeStepEnabled;
    private static boolean shakeStepReady;

    /** The channel of the current campaign, from the app's settings. */
    public static String getActivityChannel() {
        // Comes from a string resource, so it is fixed for each build.
        return Utils.getApp().getString(R.string.activity_channel);
    }

    /** Whether steps may be counted from shakes: the app's config, off until it is given. */
    public static boolean isShakeStepEnabled() {
        return shakeStepEnabled;
    }

    public static boolean isShakeStepReady() {
        return shakeStepReady;
    }

    /**
     * Sets both flags at once; neither one has a setter of its own.
     */
    public static void setShakeStep(boolean enabled, boolean ready) {
        shakeStepEnabled = enabled;
        shakeStepReady = ready;
    }

    /** The app store's review mode: a plain config value, off until it is given. */
    public static boolean isAuditMode() {
        return auditMode;
    }

    public static void setAuditMode(boolean value) {
        auditMode = value;
    }

    /** The safe mode: a plain config value, off until it is given. */
    public static boolean isSafeMode() {
        return safeMode;
    }

    public static void setSafeMode(boolean value) {
        safeMode = value;
    }

    /** Whether the account is limited: a config value. */
    public static boolean isLimited() {
        // False when the config lacks the key.
        return AppManager.getInstance().getConfig().getBoolean("limited", false);
    }

    /** The signed-in user's id: a config value, "" when no one is signed in. */
    public static String getUserId() {
        String id = AppManager.getInstance().getConfig().get("user_id");
        // A null id is turned into "", so callers need no null check.
        return id == null ? "" : id;
    }

    /** The install channel. */
    public static String getChannel() {
        return PxUtils.getChannel(Utils.getApp());
    }
}
