/*
 * Names a type by its text; toString returns that name as given.
 */
package unnamed;

/** A type. */
public class KotlinType {
    private final String name;

    public KotlinType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
