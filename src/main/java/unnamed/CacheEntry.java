package unnamed;

/** A value kept in an {@link EntryStore}. */
public interface CacheEntry {
}
