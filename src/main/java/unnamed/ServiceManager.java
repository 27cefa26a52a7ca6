package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The services the app registers at start, looked up by their type. */
public class ServiceManager {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static void register(Class<?> type, Object service) {
        SERVICES.put(type, service);
    }

    public static Object getService(Class<?> type) {
        return SERVICES.get(type);
    }
}
