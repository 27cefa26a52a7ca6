package unnamed;

/** Runs work on the main thread, or in the background on the app's executor. */
public class TaskExecutor {

    public static void runOnUiThread(Runnable runnable) {
        UiThreadRunner.runOnUiThread(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        // All background work shares AsyncResult's one executor.
        AsyncResult.EXECUTOR.execute(runnable);
    }
}
