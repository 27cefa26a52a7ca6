package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The services the app registers at start, looked up by their type. */
public class ServiceManager {

    /**
     * A plain HashMap: register everything at start, before other threads look up.
     */
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** The customer service. */
    public CustomerService getService() {
        // null when no CustomerService is registered.
        return (CustomerService) getService(CustomerService.class);
    }

    public static void register(Class<?> type, Object service) {
        // Registering the same type again replaces the earlier service.
        SERVICES.put(type, service);
    }

    public static Object getService(Class<?> type) {
        return SERVICES.get(type);
    }
}
