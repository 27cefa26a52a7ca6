/*
 * An immutable log record assembled by a fluent Builder: each builder method stores one value and
 * returns the same builder, and build copies the values into a new entry. The set-prefixed methods
 * are aliases, and setTag replaces the whole tag list with a single tag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One log entry. */
public class LogEntry {

    private final int level;
    private final int type;
    private final String threadName;
    private final Throwable throwable;
    private final List<String> tags;
    private final String message;

    private LogEntry(Builder b) {
        level = b.level;
        type = b.type;
        threadName = b.threadName;
        throwable = b.throwable;
        // Only the reference is stored, so later changes to a mutable list passed to tags show in
        // the built entry.
        tags = b.tags;
        message = b.message;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLevel() {
        return level;
    }

    public String getThreadName() {
        return threadName;
    }

    /** The first tag, or null. */
    public String getTag() {
        // Example: tags ["net", "io"] give "net"; the default empty list gives null.
        return tags.isEmpty() ? null : tags.get(0);
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        private int level;
        private int type;
        private String threadName;
        private Throwable throwable;
        /**
         * An immutable empty list by default, so an entry built without tags has a null tag.
         */
        private List<String> tags = Collections.emptyList();
        private String message;

        public Builder level(int value) {
            level = value;
            return this;
        }

        public Builder type(int value) {
            type = value;
            return this;
        }

        public Builder threadName(String value) {
            threadName = value;
            return this;
        }

        public Builder throwable(Throwable value) {
            throwable = value;
            return this;
        }

        public Builder tags(List<String> value) {
            tags = value;
            return this;
        }

        public Builder message(String value) {
            message = value;
            return this;
        }

        public Builder setLevel(int value) {
            return level(value);
        }

        public Builder setThreadName(String value) {
            return threadName(value);
        }

        public Builder setTag(String value) {
            // Replaces any tags set earlier with an immutable one-element list; setTag(null) gives
            // a list holding null, so getTag returns null.
            return tags(Collections.singletonList(value));
        }

        public Builder setMessage(String value) {
            return message(value);
        }

        /**
         * The builder can be reused, and later builder calls do not change entries already built,
         * except through a shared tags list.
         */
        public LogEntry build() {
            return new LogEntry(this);
        }
    }
}
