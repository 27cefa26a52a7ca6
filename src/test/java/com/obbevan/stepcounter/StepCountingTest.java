/*
 * Tests the step-counting code: StepCounter fed by a shadow step-counter sensor, the StepNumEvent
 * values it posts on EventBus, the local total in StepUtils, and what the step server holds, read
 * back through StepCountPresenter. setUp clears StepCounter's singleton, SensorTracker's static
 * fields and StepWebNotifyHelper so no state carries over, and registers this class as a
 * subscriber that tearDown removes. Other tests cover StepWorkerHelper's stored flags,
 * StepFragment's first-run report, when the web side is told of step support, SensorTracker's
 * counted accelerometer listener, and shake steps.
 */
package com.obbevan.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.obbevan.stepcounter.bean.StepNumEvent;
import com.obbevan.stepcounter.step.StepCounter;
import com.obbevan.stepcounter.step.StepWorkerHelper;
import com.obbevan.stepcounter.step.presenter.StepCountPresenter;
import com.obbevan.stepcounter.step.view.StepCountView;
import com.obbevan.stepcounter.utils.StepUtils;
import com.renrilin.stepaward.module.fuli.fragment.StepFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import unnamed.AppInfo;
import unnamed.SensorTracker;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so that the step code's clock is the host's and tests can move it.
@Config(instrumentedPackages = {"com.obbevan.stepcounter", "unnamed.SensorTracker"})
public class StepCountingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    // Every StepNumEvent value in the order posted, filled by onStepNum.
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onStepNum(StepNumEvent event) {
        posted.add(event.getStepNum());
    }

    @Before
    public void setUp() throws Exception {
        // StepCounter keeps its singleton in a private static INSTANCE field; nulling it through
        // reflection gives each test a new counter.
        Field instance = StepCounter.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // SensorTracker's statics are reset as well, so a listener or reference count from an
        // earlier test does not leak in.
        SensorTracker.instance = null;
        SensorTracker.refCount = 0;
        SensorTracker.callback = null;
        SensorTracker.registered = false;
        StepWebNotifyHelper.clearNotifyWeb();
        // Registers the step-counter sensor with the shadow SensorManager, so code that asks for
        // TYPE_STEP_COUNTER finds it.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepSensor);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppInfo.setShakeStep(false, false);
    }

    // counter is the sensor's cumulative reading, not a delta: after a baseline of 20, a reading
    // of 25 posts 5.
    private void step(int counter) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(stepSensor).setValues(new float[] {counter}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Moves the main looper clock, which the step code also reads.
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Seeds the server through the same submit call the app uses; both result callbacks are
    // ignored.
    private void serverHolds(int steps) {
        new StepCountPresenter(app, new StepCountView() {
            @Override
            public void onStepNumFromNet(int stepNum) {
            }

            @Override
            public void onStepNumFromNetFail() {
            }
        }).submitStep(steps);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the step server holds for today, or -1 for none. */
    private int serverSteps() {
        // -2 remains only if neither callback runs during the idle, which keeps "no answer" apart
        // from the failure value -1.
        int[] held = {-2};
        new StepCountPresenter(app, new StepCountView() {
            @Override
            public void onStepNumFromNet(int stepNum) {
                held[0] = stepNum;
            }

            @Override
            public void onStepNumFromNetFail() {
                held[0] = -1;
            }
        }).getStepFromNet();
        shadowOf(Looper.getMainLooper()).idle();
        return held[0];
    }

    @Test
    public void sensorStepsArePostedAndSubmittedAtMostEveryTwoSecondsUnlessPaused() {
        // Moves the clock 5 s on before init; the later one-second steps are measured from here.
        later(5000);
        StepCounter.getInstance(app).init();
        step(20); // dropped while the server's count is pending, but it sets the day's baseline
        assertEquals(List.of(), posted);
        // Runs what was still queued after the first reading before the next one arrives.
        shadowOf(Looper.getMainLooper()).idle();

        // 25 against the baseline of 20 posts 5 and submits it at once.
        step(25);
        assertEquals(List.of(5), posted);
        assertEquals(5, serverSteps());
        later(1000);
        // Only 1 s after the last submission, 30 is posted as 10 but the server keeps 5.
        step(30);
        assertEquals(5, serverSteps());
        later(1000);
        // A further second on, 32 posts 12 and is submitted, so submissions come at least 2 s
        // apart.
        step(32);
        assertEquals(List.of(5, 10, 12), posted);
        assertEquals(12, serverSteps());

        // While paused, a reading of 40 three seconds later posts 20 and saves it locally, but the
        // server keeps 12.
        StepWorkerHelper.setPause(app, true);
        later(3000);
        step(40);
        assertEquals(20, (int) posted.get(3));
        assertEquals(12, serverSteps());
        assertEquals(20, new StepUtils(app).getTotalStepNum());
    }

    @Test
    public void aHigherServerCountWins() {
        // With 500 already on the server, the first reading posts 500 rather than 0 and the local
        // total adopts it.
        serverHolds(500);
        StepCounter.getInstance(app).init();
        shadowOf(Looper.getMainLooper()).idle();
        step(20);
        assertEquals(List.of(500), posted);
        assertEquals(500, new StepUtils(app).getTotalStepNum());
        // Later readings add on top: 23 - 20 = 3, giving 503.
        step(23);
        assertEquals(503, (int) posted.get(1));
    }

    @Test
    public void stepFlagsRoundTrip() {
        // true only on the first call, false after that.
        assertTrue(StepWorkerHelper.isFirstStartApp(app));
        assertFalse(StepWorkerHelper.isFirstStartApp(app));
        StepWorkerHelper.setPause(app, true);
        StepWorkerHelper.setTypeChange(app, true);
        StepWorkerHelper.setWeixinStep(app, true);
        assertTrue(StepWorkerHelper.isPause(app) && StepWorkerHelper.isTypeChange(app) && StepWorkerHelper.isWeixinStep(app));
        StepWorkerHelper.setPause(app, false);
        assertFalse(StepWorkerHelper.isPause(app));
    }

    @Test
    public void stepTabReportsZeroOnItsFirstRunThenStartsCountingDirectly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StepFragment()).commitNow();
        assertTrue(SPStaticUtils.getBoolean(""));
        // On its first run the fragment submits 0 to the server and registers a sensor listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, serverSteps());
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        assertFalse(shadowOf(sensors).getListeners().isEmpty());

        // With 7 on the server, a second StepFragment leaves 7 in place, so the zero report
        // happens on the first run only.
        serverHolds(7);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StepFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, serverSteps());
    }

    @Test
    public void webIsToldOfStepSupportOnlyOnceInitAndMountAreBothIn() {
        // Init alone logs nothing; the Analytics line appears once the web-side call arrives as
        // well.
        StepWebNotifyHelper.notifyWebAfterInit(true, true);
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());
        StepWebNotifyHelper.notifyWebAfterByWeb(true);
        assertEquals("AppIsSupportStepTag=true", ShadowLog.getLogsForTag("Analytics").get(0).msg);

        // After a clear the order is reversed: the web call alone stays silent, and the init call
        // then logs false, matching its second argument.
        StepWebNotifyHelper.clearNotifyWeb();
        StepWebNotifyHelper.notifyWebAfterByWeb(true);
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").size());
        StepWebNotifyHelper.notifyWebAfterInit(true, false);
        assertEquals("AppIsSupportStepTag=false", ShadowLog.getLogsForTag("Analytics").get(1).msg);
    }

    // Events for this sensor go straight to SensorTracker's listener, not through the
    // SensorManager.
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    private void move(float x) {
        SensorTracker.instance.listener.onSensorChanged(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, 0, 0}).build());
    }

    @Test
    public void motionEventsFarEnoughApartReachTheCallbackUntilTheLastUserLeaves() {
        List<String> calls = new ArrayList<>();
        unnamed.Haptics haptics = new unnamed.Haptics() {
            @Override
            public void init() {
                calls.add("init");
            }

            @Override
            public void onMotion(double speed) {
                calls.add("motion " + Math.round(speed));
            }

            @Override
            public void onLevel(int level) {
                calls.add("level " + level);
            }
        };
        later(1000);
        // Two users register; the second passes null and keeps the first callback, so refCount is
        // 2 and init is logged once.
        SensorTracker.setListening(true, haptics);
        SensorTracker.setListening(true, null);
        assertEquals(2, SensorTracker.refCount);
        move(0);
        later(50);
        move(5); // under 100 ms since the last: dropped
        later(150);
        move(3);
        SensorTracker.notifyLevel(2);
        SensorTracker.notifyLevel(0);
        // Only level 2 reaches the callback; notifyLevel(0) adds nothing.
        assertEquals(List.of("init", "motion 0", "motion 150", "level 2"), calls);

        // Each release lowers refCount, and only the second brings it to 0.
        SensorTracker.setListening(false, null);
        SensorTracker.setListening(false, null);
        assertEquals(0, SensorTracker.refCount);
        later(200);
        // Nobody is listening now, so this move reaches no callback.
        move(9);
        assertEquals(4, calls.size());

        // listening again, with a new callback
        List<String> again = new ArrayList<>();
        // Listening again after a full release installs the new callback.
        SensorTracker.setListening(true, new unnamed.Haptics() {
            @Override public void init() { }
            @Override public void onMotion(double speed) { again.add("motion " + Math.round(speed)); }
            @Override public void onLevel(int level) { }
        });
        later(200);
        move(7);
        assertEquals(List.of("motion 100"), again);
    }

    @Test
    public void aShakeCountsAStepAndSubmitsIt() {
        // Grants the activity-recognition permission, turns shake steps on and sets the
        // manufacturer, then saves 41 as the starting total.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        AppInfo.setShakeStep(true, true);
        ShadowBuild.setManufacturer("HUAWEI");
        StepCounterHelper.saveStepNum(41, app);
        later(1000);

        // After onStepShake, a jump of 30 within 100 ms counts one step, taking 41 to 42, and that
        // step is also submitted.
        StepCounter.getInstance(app).onStepShake();
        move(0);
        later(100);
        move(30); // 30 in 100 ms: a shake
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, new StepUtils(app).getTotalStepNum());
        assertEquals(42, serverSteps());
    }
}
