package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands listeners to the ad pages, which get only a key in their extras. */
public class ListenerRegistry {

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    /**
     * A concurrent map, so pages may read while others register; it holds no null keys or values.
     */
    private final Map<String, Object> listeners = new ConcurrentHashMap<>();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, Object listener) {
        // A key registered again replaces its listener; a null key or listener throws.
        listeners.put(key, listener);
    }

    public Object get(String key) {
        // A null key gives null instead of the map's NullPointerException.
        return key == null ? null : listeners.get(key);
    }
}
