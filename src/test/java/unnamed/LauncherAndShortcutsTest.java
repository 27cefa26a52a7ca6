/*
 * Robolectric tests for the task pool behind Launcher and for ShortcutHelper. They check that the
 * pool runs a task on one of its own named threads. They also check that shortcut creation,
 * update, the pinned check, the pre-O broadcast and icon scaling behave as expected in the test
 * environment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherAndShortcutsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherRunsTasksOnItsPool() throws Exception {
        // The latch lets the test wait for the pooled task. The one-slot array carries the thread
        // name out of the lambda, which can only capture effectively final variables.
        CountDownLatch done = new CountDownLatch(1);
        String[] thread = new String[1];
        Launcher.getInstance().submit(() -> {
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Pool threads carry the "LauncherTask" prefix. On failure the message shows the actual
        // thread name.
        assertTrue(thread[0], thread[0].startsWith("LauncherTask"));
    }

    @Test
    public void shortcuts() {
        // The intent opens the launch activity by class name, so the shortcut reopens the app.
        Intent open = new Intent(Intent.ACTION_VIEW).setClassName(app, "com.renrilin.stepaward.module.lauch.LaunchActivity");
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // With the service name hidden, no shortcut service is found on Android O and later.
        ShortcutHelper.createShortcut(app, "steps", "Steps", icon, open, "");
        ShortcutHelper.updateShortcut(app, "steps", "Steps", icon, open);
        // Neither create nor update throws, and no shortcut counts as pinned.
        assertFalse(ShortcutHelper.isShortcutPinned(app, "steps"));

        // Before O the launcher is asked by broadcast; the hidden extra names pass through as one key.
        ShortcutHelper.sendShortcutBroadcast(app, "Steps", icon, open, "");
        // Robolectric records every broadcast: exactly one is sent, and it carries the open intent
        // as a parcelable extra.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(open, sent.get(0).getParcelableExtra(""));
        // The 96 px icon is scaled to 48 px at the test's default density.
        assertEquals(48, ShortcutHelper.scaleToAppIcon(app, icon).getWidth());
    }
}
