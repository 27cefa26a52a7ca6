package unnamed;

/** A property; its attachment is the receiver it extends, null when it extends none. */
public interface AnimatedItem extends LayerItem {
    /**
     * A null check tells a property that extends a receiver from one that does not.
     */
    Object getAttachment();
}
