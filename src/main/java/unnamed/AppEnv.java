package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/** The app's build. */
public class AppEnv {

    /** Whether this is a debuggable build. */
    public static boolean isDebug() {
        // Read from the installed app's flags at run time, not from a build constant.
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
