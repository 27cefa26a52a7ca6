/*
 * Persists main-tab state in the "main_tabs" preferences file: a pending flag, the pop-up setting
 * with its count, and the tabs as a raw JSON string. Every write uses apply, so it returns before
 * the disk write finishes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The main tabs and their configs, kept for the next start. */
public class TabCache {

    private final SharedPreferences prefs;

    public TabCache(Context context) {
        prefs = context.getSharedPreferences("main_tabs", Context.MODE_PRIVATE);
    }

    public boolean hasPendingFlag() {
        return prefs.getBoolean("pending", false);
    }

    public void setPendingFlag(boolean pending) {
        prefs.edit().putBoolean("pending", pending).apply();
    }

    public void savePopUpsConfig(boolean popUps, int num) {
        prefs.edit().putBoolean("pop_ups", popUps).putInt("pop_ups_num", num).apply();
    }

    public String getTabsJson() {
        // Returns an empty string, not null, when no tabs were saved.
        return prefs.getString("tabs", "");
    }

    public void saveTabsJson(String json) {
        prefs.edit().putString("tabs", json).apply();
    }
}
