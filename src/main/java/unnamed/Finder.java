/*
 * A search from a root object, guided by typed criteria.
 */
package unnamed;

public interface Finder<T> {
    T search(Object root, SearchCriteria<T> criteria);
}
