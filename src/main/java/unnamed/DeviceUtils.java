package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.renrilin.stepaward.R;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        // Can be null; since Android 8 it differs per app signing key.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device flag the tab pages are told of, from the app's settings. */
    public static boolean isEnabled(Context context) {
        // A resource value, fixed per build and configuration.
        return context.getResources().getBoolean(R.bool.device_enabled);
    }
}
