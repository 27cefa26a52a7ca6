package unnamed;

/** A type that is not flexible. */
public class SimpleType extends KotlinType {
    public SimpleType(String name) {
        // Passes the name straight to KotlinType.
        super(name);
    }
}
