package unnamed;

/** The built-in types of a module. */
public class KotlinBuiltIns {
    /**
     * Made once per instance, so each call returns the same object.
     */
    private final SimpleType nullableNothing = new SimpleType("Nothing?");

    public SimpleType getNullableNothingType() {
        return nullableNothing;
    }
}
