/*
 * Singleton list of launcher listeners. It is copy-on-write, so it can be read while other threads
 * register listeners, and duplicates are kept.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the launcher's listeners. */
public class Registry {

    private static final Registry INSTANCE = new Registry();
    private final List<LauncherListener> listeners = new CopyOnWriteArrayList<>();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public void register(LauncherListener listener) {
        listeners.add(listener);
    }
}
