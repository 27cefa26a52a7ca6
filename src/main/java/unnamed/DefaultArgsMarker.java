package unnamed;

/** Marks the constructor that fills in default arguments. */
public final class DefaultArgsMarker {
    /**
     * Private and never called here: the type only appears in signatures.
     */
    private DefaultArgsMarker() {
    }
}
