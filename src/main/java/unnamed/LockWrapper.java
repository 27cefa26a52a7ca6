package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

/**
 * This class wraps a {@link java.util.concurrent.locks.Lock} class and implements
 * the {@link SyncLock} interface.
 */
public class LockWrapper implements SyncLock {

    @NotNull
    public final Lock lock;

    public LockWrapper(@NotNull Lock lock) {
        this.lock = lock;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @NotNull
    public final Lock getLock() {
        return lock;
    }

    @Override
    public void unlock() {
        lock.unlock();
    }

    // Default-argument constructor: bit 0 of the mask selects a new ReentrantLock.
    public LockWrapper(Lock lock, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? new ReentrantLock() : lock);
    }
}
