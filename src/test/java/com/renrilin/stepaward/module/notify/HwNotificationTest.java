/*
 * Tests the HwNotification singleton. A post needs three things: the enabled flag, a non-empty
 * user_id and a matching config entry. It is shown as ongoing notification 60 with a custom
 * layout, and closing it through NotifyTransplantActivity removes it and blocks a repost.
 * startTimer posts on RxJava schedulers after five seconds. setUp puts the shared singleton and
 * AppManager config into a posting state, and tearDown stops the timer and resets the Rx hooks,
 * because both are process-wide.
 */
package com.renrilin.stepaward.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.lauch.LaunchActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppManager;

@RunWith(RobolectricTestRunner.class)
public class HwNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of this manager exposes posted notifications by id and their count.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void signedInWithTheNotificationConfigured() {
        // INSTANCE keeps its state between tests, so each test re-enables it here.
        HwNotification.INSTANCE.setEnabled(true);
        AppManager.getInstance().getConfig().put("user_id", "u1");
        // The config key and value the notification checks are hidden: they pass through as "".
        AppManager.getInstance().getConfig().put("", "");
    }

    @After
    public void tearDown() {
        // Stops a timer started in one test from posting in a later one; the plugin resets undo
        // the TestScheduler handlers.
        HwNotification.INSTANCE.stopTimer();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void postedOnceADayWithItsLayoutAndIntents() {
        HwNotification.INSTANCE.postNotification(app);
        Notification notification = shadowOf(manager).getNotification(60);
        assertNotNull(notification);
        // FLAG_ONGOING_EVENT marks the notification as not swipe-dismissable.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notify_high_level_first, notification.contentView.getLayoutId());

        Intent close = new Intent(app, NotifyTransplantActivity.class);
        // The action must match too, because PendingIntent lookup compares actions as part of
        // intent equality.
        Intent body = new Intent(app, LaunchActivity.class).setAction("");
        // FLAG_NO_CREATE returns null unless a PendingIntent with request code 50 and an equal
        // intent already exists, so these checks prove both were registered.
        assertNotNull(PendingIntent.getActivity(app, 50, close, PendingIntent.FLAG_NO_CREATE));
        assertNotNull(PendingIntent.getActivity(app, 50, body, PendingIntent.FLAG_NO_CREATE));

        // Starting the close activity cancels notification 60.
        Robolectric.buildActivity(NotifyTransplantActivity.class).setup();
        assertNull(shadowOf(manager).getNotification(60));
        // After closing, a repost in the same run shows nothing.
        HwNotification.INSTANCE.postNotification(app);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void notPostedWhenSwitchedOffSignedOutOrUnconfigured() {
        // Each condition fails once while the other two hold, and is restored before the next, so
        // any single gate alone blocks the post.
        HwNotification.INSTANCE.setEnabled(false);
        HwNotification.INSTANCE.postNotification(app);
        HwNotification.INSTANCE.setEnabled(true);
        AppManager.getInstance().getConfig().put("user_id", "");
        HwNotification.INSTANCE.postNotification(app);
        AppManager.getInstance().getConfig().put("user_id", "u1");
        AppManager.getInstance().getConfig().put("", "other");
        HwNotification.INSTANCE.postNotification(app);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void theTimerPostsEveryFiveSeconds() {
        TestScheduler scheduler = new TestScheduler();
        // All three scheduler hooks point at one TestScheduler, so virtual time drives the timer
        // on whichever scheduler it uses.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> scheduler);
        HwNotification.INSTANCE.startTimer(app);
        // At 4 s nothing is posted; the extra second reaches the 5 s tick.
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS);
        assertEquals(0, shadowOf(manager).size());
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        // Drains any work the tick posted to the main looper before reading the notification.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(60));
    }
}
