package unnamed;

import android.content.SharedPreferences;

/** The analytics SDK's remote config: whether it is on, and its stored preferences. */
public class Config {
    /**
     * False until set.
     */
    public boolean enabled;
    public SharedPreferences preferences;
}
