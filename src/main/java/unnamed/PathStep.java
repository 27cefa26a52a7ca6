package unnamed;

/** One step of a path to a found object: 0 the start, 1 the superclass, 2 a field. */
public class PathStep {
    public final String className;
    public final String fieldName;
    public final int type;

    /**
     * type must be 0, 1 or 2 as the class comment lists.
     */
    public PathStep(String className, String fieldName, int type) {
        this.className = className;
        this.fieldName = fieldName;
        this.type = type;
    }

    @Override
    public String toString() {
        // Type, class and field joined by spaces, as "2 Foo bar"; a null field prints "null".
        return type + " " + className + " " + fieldName;
    }
}
