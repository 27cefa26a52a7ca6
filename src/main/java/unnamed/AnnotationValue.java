package unnamed;

/** An annotation, by its class name. */
public interface AnnotationValue {
    /**
     * The annotation's class, given by its fully qualified name.
     */
    FqName getFqName();
}
