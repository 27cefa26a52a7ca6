package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;

/** The app's settings, read where the code asks for them. */
public class AppInfo {

    /** The channel of the current campaign, from the app's settings. */
    public static String getActivityChannel() {
        return Utils.getApp().getString(R.string.activity_channel);
    }
}
