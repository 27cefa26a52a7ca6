package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class SensorTracker {
    public static final String TAG = StringDecoder.decode("");

    public static SensorTracker instance;

    public SensorManager sensorManager;
    public SensorEventListener listener;
    public static Haptics callback;

    public long lastTime;
    public float lastX, lastY, lastZ;

    public SensorTracker() {
        initSensor(Utils.getApp());
    }

    public static void ensureInstance() {
        if (instance == null) {
            instance = new SensorTracker();
            callback.init();
        }
    }

    public static boolean registered = false;
    public final void registerSensor() {
        if (registered) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;
        }

        if (listener != null && sensorManager != null) {
            registered = true;
            sensorManager.registerListener(listener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void unregisterSensor() {
        if (!registered) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;
        }

        if (listener != null && sensorManager != null) {
            registered = false;
            sensorManager.unregisterListener(listener);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    // number of callers that currently want sensor updates
    public static int refCount = 0;
    public static void setListening(boolean start, Haptics cb) {
        if (instance == null || callback == null) {
            callback = cb;
            ensureInstance();
        }
        if (start) {
            if (refCount == 0) {
                instance.registerSensor();
            }
            refCount += 1;
            LogUtils.aTag(TAG, StringDecoder.decode("") + refCount);

        } else if (refCount > 0) {
            refCount -= 1;
            if (refCount == 0) {
                callback = null;
                instance.unregisterSensor();
            }
            LogUtils.aTag(TAG, StringDecoder.decode("") + refCount);
        }
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
    }

    public final void initSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(""));
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                long currentTime = System.currentTimeMillis();
                long timeDiff = (currentTime - lastTime);
                if (timeDiff < 100) {
                    for (int i = 0; i < 10; i++) {}
                    return;
                }

                lastTime = currentTime;

                float[] gravity = event.values;
                float x = gravity[0], y = gravity[1], z = gravity[2];
                float deltaX = x - lastX, deltaY = y - lastY, deltaZ = z - lastZ;

                lastX = x;
                lastY = y;
                lastZ = z;

                double speed = Math.sqrt(
                        deltaX * deltaX +
                        deltaY * deltaY +
                        deltaZ * deltaZ
                ) / timeDiff * 10000;

                if (callback != null)
                    callback.onMotion(speed);
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
            }
        };
    }

    public static void notifyLevel(int level) {
        if (level > 0 && callback != null) {
            callback.onLevel(level);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }
}
