/*
 * Wraps the "step_settings" preferences file. Reads go straight to the stored values, while
 * putBoolean stages changes in one editor that save applies asynchronously. Staged values that are
 * never saved are not seen by getBoolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The step settings, over SharedPreferences: puts are staged until save(). */
public class PreferenceStore {

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("step_settings", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // Builds a new wrapper on each call, so staged puts belong to that instance only.
        return new PreferenceStore(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public synchronized void putBoolean(String key, boolean value) {
        if (editor == null) editor = prefs.edit();
        editor.putBoolean(key, value);
    }

    public synchronized void save() {
        if (editor != null) {
            editor.apply();
            // Cleared so that the next put starts a fresh editor.
            editor = null;
        }
    }
}
