/*
 * Sends the "AppIsSupportStepTag" analytics event with the support flag once step init and web
 * mount have both been reported, whichever call comes second; every later call also sends it. All
 * state is static, and clearNotifyWeb resets it.
 */
package com.obbevan.stepcounter;

import unnamed.Analytics;

/**
 * 记录 h5 是否加载完成以及计步是否初始化，以此决定是否通知 h5
 */
public class StepWebNotifyHelper {
    private static boolean isInitStep = false;
    private static boolean isSupportStep = false; //是否支持计步
    private static boolean isWebDidMount = false;

    /**
     * Resets all three flags, so no event goes out until both calls have happened again.
     */
    public static void clearNotifyWeb() {
        isInitStep = false;
        isWebDidMount = false;
        isSupportStep = false;
    }

    public static void notifyWebAfterInit(boolean init, boolean isSupport) {
        isInitStep = init;
        isSupportStep = isSupport;
        if (isWebDidMount) {
            Analytics.sendEvent("AppIsSupportStepTag", isSupportStep+"");
        }
    }

    public static void notifyWebAfterByWeb(boolean didMount) {
        isWebDidMount = didMount;
        if (isInitStep) {
            Analytics.sendEvent("AppIsSupportStepTag", isSupportStep+"");
        }
    }

}
