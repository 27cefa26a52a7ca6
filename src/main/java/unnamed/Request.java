package unnamed;

/** A logging request: the tag to log under and whether debug output is on. */
public class Request {
    public final String tag;
    public final boolean debug;

    public Request(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }
}
