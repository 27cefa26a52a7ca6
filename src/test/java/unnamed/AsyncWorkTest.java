/*
 * Tests AsyncResult, TimedResultCallback and LiveDataBus against Robolectric's paused main looper.
 * Before each test, AsyncResult's static EXECUTOR is replaced with one that only queues tasks, so
 * the test chooses which thread runs the work and when. The original executor is restored
 * afterwards. Delivery to the main thread is observed by idling the main looper, and timeouts by
 * advancing it a set number of milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncWorkTest {

    private static void idle() {
        // Runs every task already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs AsyncResult's tasks when the test says so. */
    private final List<Runnable> queued = new ArrayList<>();

    /**
     * Captured before any test swaps out the static executor, so restoreExecutor can put it back.
     */
    private final Executor original = AsyncResult.EXECUTOR;

    @Before
    public void queueTasks() {
        // Tasks are queued instead of run, so the task an AsyncResult submits waits in queued.
        AsyncResult.EXECUTOR = queued::add;
    }

    @After
    public void restoreExecutor() {
        AsyncResult.EXECUTOR = original;
    }

    @Test
    public void asyncResultDeliversTheValueOnTheMainLooperAndToLateListenersAtOnce() throws Exception {
        List<String> got = new ArrayList<>();
        AsyncResult<String> task = new AsyncResult<>(() -> new LottieResult<>("done"));
        task.addSuccessListener(value -> got.add(Thread.currentThread().getName() + ":" + value));
        Thread worker = new Thread(queued.get(0));
        worker.start();
        worker.join();
        // The work has already run on a worker thread, but the value is not delivered until the
        // main looper runs.
        assertEquals(List.of(), got);
        idle();
        // The listener runs on the test's own thread, which is the main looper thread here.
        assertEquals(List.of(Thread.currentThread().getName() + ":done"), got);

        task.addSuccessListener(value -> got.add("late:" + value));
        // A listener added after completion is called at once with the stored value.
        assertEquals("late:done", got.get(1));
        // A result can only be set once, and a second attempt throws.
        assertThrows(IllegalStateException.class, () -> task.setResult(new LottieResult<>("again")));
    }

    @Test
    public void asyncResultHandsAThrowingTaskToTheFailureListener() {
        IllegalArgumentException error = new IllegalArgumentException("bad");
        List<Throwable> failures = new ArrayList<>();
        List<String> values = new ArrayList<>();
        new AsyncResult<String>(() -> { throw error; })
                .addSuccessListener(values::add)
                .addFailureListener(failures::add);
        queued.get(0).run();
        idle();
        assertEquals(1, failures.size());
        // The failure listener gets a wrapper exception whose cause is the exception the task
        // threw.
        assertSame(error, failures.get(0).getCause());
        assertEquals(List.of(), values);
    }

    @Test
    public void timedCallbackFallsBackToItsDefaultAfterTheTimeout() {
        List<String> got = new ArrayList<>();
        TimedResultCallback<String> callback = new TimedResultCallback<>(got::add, 500, "default");
        callback.setNextTask(() -> got.add("next"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(List.of(), got);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Nothing happens at 499 ms. At 500 ms, the default is delivered, followed by the next
        // task.
        assertEquals(List.of("default", "next"), got);
    }

    @Test
    public void timedCallbackPassesTheRealResultOnceWhenItComesFirst() {
        List<String> got = new ArrayList<>();
        TimedResultCallback<String> callback = new TimedResultCallback<>(got::add, 500, "default");
        callback.onResult("real");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A real result that arrives before the timeout is delivered once, and the default never
        // follows.
        assertEquals(List.of("real"), got);
    }

    @Test
    public void liveDataBusDeliversOnlyWhatIsPostedAfterSubscribing() {
        // A value posted before anyone observes the key is not replayed to later observers.
        LiveDataBus.postInt("steps", 1);
        List<Object> got = new ArrayList<>();
        LiveDataBus.observeKey("steps", null, got::add);
        LiveDataBus.observeString("title", null, got::add);
        assertEquals(List.of(), got);

        LiveDataBus.postInt("steps", 5);
        LiveDataBus.postString("title", "t");
        LiveDataBus.postInt("other", 7);
        // Only the observed keys deliver, so the post to "other" is not received.
        assertEquals(List.of(5, "t"), got);

        new Thread(() -> LiveDataBus.postInt("steps", 6)).start();
        // A post from another thread lands only when the main looper runs. The loop idles up to
        // 100 times with 10 ms sleeps, about one second in total.
        for (int i = 0; i < 100 && got.size() < 3; i++) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(6, got.get(2));
    }
}
