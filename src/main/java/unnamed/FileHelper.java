package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's small key-value store, over one SharedPreferences file. A key stored with another type
 * reads as the default.
 */
public class FileHelper {

    /**
     * Looked up on every call through the app context; the framework caches the instance per file
     * name.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("file_helper", Context.MODE_PRIVATE);
    }

    public static boolean exists(String key) {
        return prefs().contains(key);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing or wrongly typed key reads as 0.
     */
    public static int readInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The stored string, or "" when there is none. */
    public static String getString(String key) {
        String value = getStoredValue(key);
        // The empty string stands for a missing key and for one stored with another type alike.
        return value == null ? "" : value;
    }

    /** The stored string, or null when there is none. */
    public static String getStoredValue(String key) {
        try {
            // A null default lets a missing key be told apart from a stored empty string.
            return prefs().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
