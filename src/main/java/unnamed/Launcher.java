package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.LaunchTask.Starter;

public class Launcher {
    public static class InstanceHolder {
        public static final Launcher INSTANCE = new Launcher();

        static {
            Registry.getInstance().register(new LauncherListener());
        }

        public static Launcher getInstance() {
            return INSTANCE;
        }
    }

    public static class TaskExecutor {

        public ThreadPoolExecutor threadPool;
        public LinkedBlockingQueue<Runnable> workQueue;

        public TaskExecutor() {
            initThreadPool();
        }

        public final void initThreadPool() {
            workQueue = new LinkedBlockingQueue<>();
            threadPool = ThreadPools.createThreadPool(3, workQueue, "LauncherTask");
        }

        public void execute(Starter launcherTask) {
            threadPool.execute(new TaskRunnable(launcherTask));
        }
    }

    public static class TaskRunnable implements java.lang.Runnable {

        public final Starter launcherTask;
        public boolean cancel;

        public TaskRunnable(Starter task) {
            launcherTask = task;
            cancel = false;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o) || o == launcherTask;
        }

        @Override
        public void run() {
            if (cancel) {
                return;
            }
            launcherTask.start();
        }
    }

    public final TaskExecutor executor;

    public Launcher() {
        executor = new TaskExecutor();
    }

    public static Launcher getInstance() {
        return Launcher.InstanceHolder.getInstance();
    }

    public synchronized void submit(final Starter queueTask) {
        executor.execute(queueTask);
    }

}
