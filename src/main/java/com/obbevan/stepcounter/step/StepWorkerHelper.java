/*
 * Reads and writes the step-counting flags kept in PreferenceStore: pause, type change, WeChat
 * step source and first app start. Each setter saves at once, and all flags but the first-start
 * one default to false.
 */
package com.obbevan.stepcounter.step;

import android.content.Context;

import unnamed.PreferenceStore;

/**
 * StepWorkerHelper 计步器
 */
public class StepWorkerHelper {
    // 计步方式是否发生变化
    private static final String IS_STEP_TYPE_CHANGE="stepIsTypeChange";
    // App是否第一次启动
    private static final String IS_FIRST_START_APP_KEY="stepFirstStartApp";
    // 是否暂停计步
    private static final String IS_PAUSE_KEY="stepIsPause";

    private final static String IS_WEIXIN = "stepIsWeixin"; //微信计步

    public static void doStepWork(Context ctx) {
    }

    /**
     * The first call returns true and stores false, so it is true only once per stored
     * preferences; calling it consumes the flag.
     */
    public static boolean isFirstStartApp(Context ctx){
        PreferenceStore sp = PreferenceStore.getInstance(ctx);
        boolean isFirstStart=sp.getBoolean(IS_FIRST_START_APP_KEY, true);
        if(isFirstStart){
            sp.putBoolean(IS_FIRST_START_APP_KEY, false);
            sp.save();
        }
        return isFirstStart;
    }

    public static void  setPause(Context ctx,boolean value){
        PreferenceStore sp= PreferenceStore.getInstance(ctx);
        sp.putBoolean(IS_PAUSE_KEY,value);
        sp.save();
    }

    /**
     * Defaults to false, so counting counts as not paused until setPause(true) is saved.
     */
    public static boolean isPause(Context ctx){
        PreferenceStore sp=PreferenceStore.getInstance(ctx);
        return sp.getBoolean(IS_PAUSE_KEY, false);
    }

    /**
     * Read by StepCounter.init, which clears it with setTypeChange(false) before asking the
     * network for steps.
     */
    public static boolean isTypeChange(Context ctx) {
        PreferenceStore sp = PreferenceStore.getInstance(ctx);
        return sp.getBoolean(IS_STEP_TYPE_CHANGE, false);
    }

    public static void setTypeChange(Context ctx, boolean isTypeChange) {
        PreferenceStore sp = PreferenceStore.getInstance(ctx);
        sp.putBoolean(IS_STEP_TYPE_CHANGE, isTypeChange);
        sp.save();
    }

    /**
     * 设置微信计步
     */
    public static void setWeixinStep(Context ctx, boolean isWeixin) {
        PreferenceStore sp = PreferenceStore.getInstance(ctx);
        sp.putBoolean(IS_WEIXIN, isWeixin);
        sp.save();
    }

    /**
     * 是否微信步数
     */
    public static boolean isWeixinStep(Context ctx) {
        // When true, StepCounter still posts step changes but does not submit them.
        PreferenceStore sp = PreferenceStore.getInstance(ctx);
        return sp.getBoolean(IS_WEIXIN, false);
    }
}
