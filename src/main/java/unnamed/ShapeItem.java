package unnamed;

/** A class, or an entry of an enum class. */
public interface ShapeItem extends LayerItem {
    default boolean isEnumEntry() {
        // False unless an implementation overrides it.
        return false;
    }
}
