// Stand-in for the analytics SDK's click tracking (outside code, not served): a no-op.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    /**
     * No-op; Sensors Analytics records a click event.
     */
    public static void trackViewOnClick(View view) {
    }
}
