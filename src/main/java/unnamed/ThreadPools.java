package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    /** A fixed pool of the given size over the queue, its threads named name-1, name-2, ... */
    public static ThreadPoolExecutor createThreadPool(int size, LinkedBlockingQueue<Runnable> queue, String name) {
        // Each pool has its own count, so threads are named name-1, name-2 and on.
        AtomicInteger count = new AtomicInteger();
        // Core and maximum are equal, so the keep-alive of 0 never ends a thread; a full bounded
        // queue rejects new work.
        return new ThreadPoolExecutor(size, size, 0L, TimeUnit.MILLISECONDS, queue,
                runnable -> new Thread(runnable, name + "-" + count.incrementAndGet()));
    }
}
