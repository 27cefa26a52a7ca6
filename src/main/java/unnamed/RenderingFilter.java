package unnamed;

/** Which annotations a renderer shows. */
public interface RenderingFilter {
    /**
     * True to show the annotation, false to leave it out.
     */
    boolean accept(AnnotationValue annotation);
}
