package unnamed;

/** A field read from a file header. */
public class Field2 {
    public long value;
}
