/*
 * Lock contract: callers pair each lock with an unlock around guarded work.
 */
package unnamed;

public interface SyncLock {
    void lock();

    void unlock();
}
