/*
 * Reports whether the user allows this app's notifications, using NotificationManagerCompat.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationPermissionHelper {

    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
