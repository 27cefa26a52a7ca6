package unnamed;

/**
 * A request to the analytics SDK: the tag to log under and whether debug output is on; for a config
 * update also its command and data, and whether it is complete.
 */
public class Request {
    public final String tag;
    public final boolean debug;
    public String command;
    /**
     * Never null; only its config is set later.
     */
    public final Data data = new Data();
    /**
     * volatile, so a completion on one thread is seen by others.
     */
    public volatile boolean completed;

    public Request(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }

    public boolean matchesCommand(String name) {
        // A null command gives false; a null name throws NullPointerException.
        return name.equals(command);
    }

    public void complete() {
        completed = true;
    }

    public static class Data {
        public Config config;
    }
}
