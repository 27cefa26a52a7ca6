/*
 * Finds an annotation by fully qualified name. DefaultImpls gives a scan over getAnnotations,
 * which is empty unless an implementer overrides it, so the scan then returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Something that carries annotations. */
public interface TypeProvider {

    AnnotationValue resolveAnnotation(FqName name);

    default Collection<AnnotationValue> getAnnotations() {
        return Collections.emptyList();
    }

    final class DefaultImpls {
        /** The annotation with the name, or null. */
        public static AnnotationValue resolveAnnotation(TypeProvider owner, FqName name) {
            // Scans in list order: the first equal name wins, and no match returns null.
            for (AnnotationValue annotation : owner.getAnnotations()) {
                if (annotation.getFqName().equals(name)) return annotation;
            }
            return null;
        }
    }
}
