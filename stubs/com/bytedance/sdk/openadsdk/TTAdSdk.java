// Stand-in for the Pangle ad SDK (outside code, not served): plain. Every load gets one ad, unless a
// run or test has told it to fail the loads with an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final Manager MANAGER = new Manager();
    static Integer errorCode;
    static String errorMessage;

    public static Manager getAdManager() {
        return MANAGER;
    }

    /** Loads fail with this error from now on; a null message lets them succeed again. */
    public static void setLoadError(int code, String message) {
        errorCode = message == null ? null : code;
        errorMessage = message;
    }

    public static class Manager {
        /**
         * The token is made from code id and ad type, and isExpress is ignored; Pangle's token is
         * opaque.
         */
        public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
            return "token-" + slot.getCodeId() + "-" + adType;
        }

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }
}
