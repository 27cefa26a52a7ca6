package com.obbevan.stepcounter;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;
import com.obbevan.stepcounter.bean.StepEvent;
import com.obbevan.stepcounter.utils.StepUtils;

import java.util.Calendar;

/**
 * Today's steps from the step-counter sensor. The sensor counts since boot, so today's count is the
 * counter less the day's baseline, plus the steps kept from before (a reboot, a saved count).
 */
public class StepCounterHelper {

    private static final String KEY_BASELINE = "baseline";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_COUNTER = "counter";

    private static SensorManager sensorManager;
    private static SensorEventListener sensorListener;

    public interface OnStepCounterListener {
        void onInit(boolean isSupportStep);

        void onStepChange(StepEvent stepEvent);
    }

    /** Listens to the step counter for one listener; a new call replaces the old one. */
    public static void startStepCount(Context context, OnStepCounterListener listener) {
        // The previous registration is dropped first, so only the latest listener gets readings.
        if (sensorListener != null) sensorManager.unregisterListener(sensorListener);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            // Cleared so that a later call does not try to unregister it again.
            sensorListener = null;
            listener.onInit(false);
            return;
        }
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The sensor gives a float count since boot; it is cut to an int.
                int today = onCounter(context, (int) event.values[0]);
                listener.onStepChange(new StepEvent(today, System.currentTimeMillis()));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        listener.onInit(true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(StepUtils.PREFS, Context.MODE_PRIVATE);
    }

    private static int onCounter(Context context, int counter) {
        SharedPreferences prefs = prefs(context);
        int day = StepUtils.dayOf(System.currentTimeMillis());
        int baseline = prefs.getInt(KEY_BASELINE, -1);
        int offset = prefs.getInt(KEY_OFFSET, 0);
        // On a new day the current counter becomes the baseline. At a counter of 5000 today is 0;
        // at 5120 it is 120.
        if (prefs.getInt(StepUtils.KEY_DAY, 0) != day) {
            baseline = counter;
            offset = 0;
        } else if (baseline < 0 || counter < baseline) {
            // first reading of the day's store, or the counter restarted with a reboot
            baseline = counter;
            // Keeps the steps already stored today. Baseline 5000, 120 stored, counter 30 after a
            // reboot: baseline 30, offset 120, today 120.
            offset = prefs.getInt(StepUtils.KEY_TODAY, 0);
        }
        int today = counter - baseline + offset;
        prefs.edit().putInt(StepUtils.KEY_DAY, day).putInt(KEY_BASELINE, baseline).putInt(KEY_OFFSET, offset)
                .putInt(KEY_COUNTER, counter).putInt(StepUtils.KEY_TODAY, today).apply();
        return today;
    }

    /** Sets today's count; later readings count on from it. */
    public static void saveStepNum(int stepNum, Context context) {
        SharedPreferences prefs = prefs(context);
        int day = StepUtils.dayOf(System.currentTimeMillis());
        int baseline = prefs.getInt(KEY_BASELINE, -1);
        SharedPreferences.Editor edit = prefs.edit().putInt(StepUtils.KEY_TODAY, stepNum);
        // With no baseline, offset holds the count alone, and the next reading takes its counter
        // as the baseline.
        if (prefs.getInt(StepUtils.KEY_DAY, 0) != day || baseline < 0) {
            edit.putInt(StepUtils.KEY_DAY, day).putInt(KEY_BASELINE, -1).putInt(KEY_OFFSET, stepNum);
        } else {
            // Offset is chosen so today equals stepNum at the last counter. Baseline 5000, last
            // counter 5120, stepNum 200: offset 80, so 5130 gives 210.
            edit.putInt(KEY_OFFSET, stepNum - (prefs.getInt(KEY_COUNTER, baseline) - baseline));
        }
        edit.apply();
    }

    /** Counts one step from a shake; returns today's count. */
    public static int shakeUpdateStep() {
        Context context = Utils.getApp();
        // The stored count is 0 on a new day, so the first shake of a day gives 1.
        int today = new StepUtils(context).getTotalStepNum() + 1;
        saveStepNum(today, context);
        return today;
    }

    /** Whether the local time is within the first minute after midnight. */
    public static boolean isMidnight() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) == 0;
    }
}
