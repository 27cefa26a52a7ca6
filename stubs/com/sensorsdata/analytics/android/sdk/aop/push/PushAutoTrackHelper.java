// Stand-in for the analytics SDK's push tracking hooks (outside code, not served): no-ops.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Activity;
import android.content.Intent;

public class PushAutoTrackHelper {
    public static void onNewIntent(Activity activity, Intent intent) {
    }
}
