// Stand-in for the HeyTap push SDK (outside code, not served): plain; no push service is here.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    /**
     * Always false; HeyTap answers true on supported devices.
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }
}
