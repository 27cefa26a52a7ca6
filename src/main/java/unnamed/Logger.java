/*
 * Base for loggers: subclasses implement log, and warn routes a message to it at level 5 with type
 * 0 and no tags or throwable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A logger: builds entries from a level, a type, tags and a message. */
public abstract class Logger {

    public static final int WARN = 5;

    public abstract void setAppId(String appId);

    public abstract void log(int level, int type, List<String> tags, Throwable tr, String msg, Object... args);

    public void warn(String msg) {
        log(WARN, 0, null, null, msg);
    }

    public List<String> getTags(List<String> tags) {
        // Null becomes an empty list, so callers can iterate without a check.
        return tags == null ? Collections.emptyList() : tags;
    }

    public String formatMessage(String msg, Object... args) {
        // Without args the message is returned as is, so a stray '%' cannot make String.format
        // throw.
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
