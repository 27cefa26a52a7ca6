package unnamed;

/** A function; its attachment is the receiver it extends, null when it extends none. */
public interface ExpressionItem extends LayerItem {
    /**
     * May return null, so callers check before using the receiver.
     */
    Object getAttachment();
}
