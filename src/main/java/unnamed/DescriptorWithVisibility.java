package unnamed;

/** A visibility as declared. */
public enum DescriptorWithVisibility {
    /**
     * Ordinals and compareTo follow this order.
     */
    PUBLIC, PROTECTED, INTERNAL, PRIVATE, LOCAL, UNKNOWN
}
