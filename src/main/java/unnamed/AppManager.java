package unnamed;

/** The app's runtime config, as the company's server gives it. */
public class AppManager {

    /**
     * One shared instance, made when the class loads, so every caller reads and writes the same
     * config.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Config config = new Config();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The product id and named values, kept in the app's store. */
    public static class Config {
        /**
         * Every key is stored with this prefix, so "product_id" is kept as "config.product_id" and
         * cannot clash with other stored values.
         */
        private static final String PREFIX = "config.";

        public String getProductId() {
            String id = get("product_id");
            // Never null: a missing id gives an empty string.
            return id == null ? "" : id;
        }

        /** The value stored under the key, or null. */
        public String get(String key) {
            return FileHelper.getStoredValue(PREFIX + key);
        }

        public boolean getBoolean(String key, boolean defValue) {
            String value = get(key);
            // Any stored text other than "true" (case ignored) reads as false; only a missing key
            // gives defValue.
            return value == null ? defValue : Boolean.parseBoolean(value);
        }

        public void put(String key, String value) {
            FileHelper.putString(PREFIX + key, value);
        }
    }
}
