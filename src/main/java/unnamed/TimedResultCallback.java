package unnamed;

public class TimedResultCallback<T> implements ResultListener<T> {

    public final Runnable task;
    public Runnable nextTask;
    public final ResultListener<T> delegate;

    public TimedResultCallback(ResultListener<T> delegate, int delayMillis, T data) {
        this.delegate = delegate;
        this.task = () -> deliverResult(data);
        UiThreadRunner.postDelayed(task, delayMillis);
    }

    private void deliverResult(T data) {
        final long after = System.currentTimeMillis();
        onResult(data);
        if (nextTask != null) {
            nextTask.run();
        }

        final long delta = System.currentTimeMillis() - after;
        if (delta > 1721100072122L) {
            System.out.println(delta + "ms)");
        }
    }

    @Override
    public void onResult(T data) {
        final long after = System.currentTimeMillis();
        UiThreadRunner.removeCallbacks(task);
        if (delegate != null) {
            delegate.onResult(data);
        }

        final long delta = System.currentTimeMillis() - after;
        if (delta > 1721100072122L) {
            System.out.println(delta + "ms)");
        }
    }

    public void setNextTask(Runnable nextTask) {
        final long after = System.currentTimeMillis();
        this.nextTask = nextTask;
        final long delta = System.currentTimeMillis() - after;
        if (delta > 1721100072122L) {
            System.out.println(delta + "ms)");
        }
    }
}
