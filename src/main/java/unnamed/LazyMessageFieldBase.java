package unnamed;

/** Holds the message of a lazy field. */
public class LazyMessageFieldBase {

    /**
     * Volatile, so a message stored on one thread is seen by readers on another.
     */
    protected volatile LiteMessage message;

    /** The stored message, or the given default when none is stored. */
    public LiteMessage resolveMessage(LiteMessage defaultInstance) {
        return message != null ? message : defaultInstance;
    }

    /** Stores the message and returns the one it replaces. */
    public LiteMessage replaceMessage(LiteMessage value) {
        // The previous value is null when nothing was stored before.
        LiteMessage previous = message;
        message = value;
        return previous;
    }
}
