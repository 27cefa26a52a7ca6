package unnamed;

public class ConfigHelper {

    /** Whether the app's config holds the value under the key. */
    public static boolean check(String key, String value) {
        // A null value never matches, even when the key is missing.
        return value != null && value.equals(AppManager.getInstance().getConfig().get(key));
    }
}
