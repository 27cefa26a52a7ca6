package unnamed;

/** Another name of {@link ConfigHelper#check}. */
public class PropertyChecker {

    public static boolean matches(String key, String value) {
        // Same answer as ConfigHelper.check for the same key and value.
        return ConfigHelper.check(key, value);
    }
}
