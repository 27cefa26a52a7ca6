package unnamed;

/** A field read from a file header. */
public class HeaderField {
    /**
     * A long holds any unsigned four-byte word without turning negative.
     */
    public long value;
}
