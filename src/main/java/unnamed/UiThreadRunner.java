package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread through one main-looper Handler. */
public class UiThreadRunner {

    /**
     * Bound to the main looper at class load, so posts from any thread run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs at once when called on the main thread, else posts. */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs inline and synchronously. From other threads it
        // runs later, in post order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this exact instance. A runnable already run inline by
        // runOnUiThread is unaffected.
        HANDLER.removeCallbacks(runnable);
    }
}
