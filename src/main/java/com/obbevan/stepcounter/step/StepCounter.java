/*
 * Keeps one process-wide step counter that starts sensor step counting and relays each step
 * change. It posts changes on EventBus and submits them through a presenter. init may first ask
 * the network for today's steps. While that request runs, step changes are ignored. Its success or
 * failure callback then restarts counting, and a larger network value replaces the local count
 * once.
 */
package com.obbevan.stepcounter.step;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renrilin.stepaward.base.utils.Rom;
import com.blankj.utilcode.util.PermissionUtils;
import com.obbevan.stepcounter.StepCounterHelper;
import com.obbevan.stepcounter.StepWebNotifyHelper;
import com.obbevan.stepcounter.bean.StepEvent;
import com.obbevan.stepcounter.bean.StepNumEvent;
import com.obbevan.stepcounter.step.presenter.StepCountPresenter;
import com.obbevan.stepcounter.step.view.StepCountView;
import com.obbevan.stepcounter.utils.StepUtils;

import unnamed.AppInfo;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageCenter;
import unnamed.SensorTracker;
import unnamed.ShakeSensorListener;

/**
 * StepCounter  步数获取
 */
public class StepCounter implements StepCountView {
    private Context mContext;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile StepCounter INSTANCE;
    private static final Object mObjLock = new Object();
    /**
     * Minimum gap, in the same units as StepEvent.getCurrentTime(), between two submits from
     * onStepChange.
     */
    private final long SUBMIT_DT_TIME = 2000;
    private long mPreSubmitTime = 0;
    private StepCountPresenter mStepCountPresenter;
    /**
     * True while a network step request is pending; onStepChange drops events until a callback
     * clears it.
     */
    private boolean mIsLoadStep = false;
    /**
     * 步数 从网络接口获取
     */
    private int mNetStepNum = 0;

    /**
     * Only the first call's context is used; later contexts are ignored. If that first context is
     * null, mContext stays null and init and startStep do nothing.
     */
    public static StepCounter getInstance(Context context) {
        if (null == INSTANCE) {
            synchronized (mObjLock) {
                if (null == INSTANCE) {
                    INSTANCE = new StepCounter(context);
                }
            }
        }
        return INSTANCE;
    }

    private StepCounter(Context context) {
        if (null != context) {
            // The application context is kept so the singleton does not hold on to an Activity.
            mContext = context.getApplicationContext();
            mStepCountPresenter = new StepCountPresenter(mContext, this);
        }
    }

    // 午夜且不是同一天时重新启动计步
    private void resetStepByMidnight(Context context) {
        if (StepCounterHelper.isMidnight() && !new StepUtils(context).isTheSameDay(System.currentTimeMillis())) {
            startStep();
        }
    }

    //初始化步数
    public void init() {
        if (null != mContext) {
            // The || short-circuits. When the type-change flag is set, isFirstStartApp is not
            // called, so its stored first-start flag stays true and triggers another network load
            // on a later init.
            if (StepWorkerHelper.isTypeChange(mContext) || StepWorkerHelper.isFirstStartApp(mContext)) {
                // 如果是第一次打开App，或者配置发生变化，则尝试从网络获取步数
                if (StepWorkerHelper.isTypeChange(mContext)) {
                    StepWorkerHelper.setTypeChange(mContext, false);//配置数据已经发生变化重置数据
                }
                mIsLoadStep = true;
                mStepCountPresenter.getStepFromNet();
            }
            // Counting starts at once even when a network load is pending; mIsLoadStep keeps those
            // early events from being posted or submitted.
            startStep();
        }
    }

    @Override
    public void onStepNumFromNet(int step) {
        mNetStepNum = step;
        mIsLoadStep = false;
        startStep();

    }

    @Override
    public void onStepNumFromNetFail() {
        mIsLoadStep = false;
        if (null != mStepCountPresenter && null != mContext) {
            StepUtils stepUtils = new StepUtils(mContext);
            String logContent = "计步步数 onStepNumFromNetFail：" + stepUtils.getTotalStepNum();
            // On failure the locally stored total is submitted so the server still gets a value.
            mStepCountPresenter.submitStep(stepUtils.getTotalStepNum());
        }
        startStep();
    }

    /**
     * 摇一摇计步
     */
    public void onStepShake() {
        // 判断是否授权权限
        if (
                PermissionUtils.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)
        ) {
            // Android 10 以上调用摇一摇
            int currentVersion = Build.VERSION.SDK_INT;
            // SDK_INT above 28 means Android 10 and later; every app and ROM condition must also
            // hold.
            if (currentVersion > 28
                    && AppInfo.isShakeStepEnabled()
                    && AppInfo.isShakeStepReady()
                    && (Rom.INSTANCE.isShakeRom() || Rom.INSTANCE.isShakeRomVariant())
            ) {
                SensorTracker.setListening(true, new ShakeSensorListener());
                // Each SHAKE_STEP message recomputes today's steps and submits them with no
                // throttle.
                MessageCenter.observe("SHAKE_STEP", null, o -> {
                    int todayStep = StepCounterHelper.shakeUpdateStep();
                    String logContent = "计步步数 shakeUpdateStep：" + todayStep;
                    mStepCountPresenter.submitStep(todayStep);
                });
            }
        }
    }

    //启动步数计算
    public void startStep() {
        if (null != mContext) {
            StepCounterHelper.startStepCount(mContext, new StepCounterHelper.OnStepCounterListener() {
                @Override
                public void onInit(boolean isSupportStep) {
                    StepWebNotifyHelper.notifyWebAfterInit(true, isSupportStep);
                }

                @Override
                public void onStepChange(StepEvent stepEvent) {
                    // Events during a network load are dropped, not queued.
                    if (mIsLoadStep) {
                        return;
                    }
                    if (null != mContext) {
                        // 如果当前步数小于网络步数，则用网络步数
                        if (stepEvent.getTodayStepNum() < mNetStepNum) {
                            StepCounterHelper.saveStepNum(mNetStepNum, mContext);//更新步数
                            stepEvent.setTodayStepNum(mNetStepNum);
                            EventBus.getDefault().post(stepEvent);
                            mNetStepNum = 0;
                        }
                        EventBus.getDefault().post(new StepNumEvent(stepEvent.getTodayStepNum()));
                        Intent intent = new Intent();
                        intent.putExtra("stepNum", stepEvent.getTodayStepNum());

                        //暂停计步或使用微信计步，不进行提交
                        if (!StepWorkerHelper.isPause(mContext) && !StepWorkerHelper.isWeixinStep(mContext)) {
                            // mPreSubmitTime starts at 0. Example: last submit at 10000 means an
                            // event at 11500 is skipped (gap 1500) and one at 12000 is submitted.
                            if (stepEvent.getCurrentTime() - mPreSubmitTime >= SUBMIT_DT_TIME) {
                                mPreSubmitTime = stepEvent.getCurrentTime();
                                if (null != mStepCountPresenter) {
                                    String logContent = "计步步数 onStepChange：" + stepEvent.getTodayStepNum();
                                    mStepCountPresenter.submitStep(stepEvent.getTodayStepNum());

                                }

                            }
                        }
                    }

                }
            });

        }
    }
}
