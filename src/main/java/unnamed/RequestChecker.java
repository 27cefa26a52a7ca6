/*
 * Checks runtime permissions through ContextCompat, which behaves the same across API levels.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class RequestChecker {

    /** Whether the host holds the permission. */
    public static boolean isGranted(Context host, String permission) {
        return ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
