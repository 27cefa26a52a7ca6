package unnamed;

/**
 * cls may be a superclass of obj's own class.
 */
public interface SearchCriteria<T> {
    /** The object looked for in obj, seen as an instance of cls, or null. */
    T find(Object obj, Class<?> cls);

    /** Classes whose fields are not searched. */
    boolean isExcluded(Class<?> cls);
}
