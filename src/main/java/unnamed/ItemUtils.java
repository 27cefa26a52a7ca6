package unnamed;

public class ItemUtils {

    /** Enum entries keep the order they are declared in. */
    public static boolean hasFixedOrder(LayerItem item) {
        // Only a ShapeItem can be an enum entry; any other item gives false.
        return item instanceof ShapeItem && ((ShapeItem) item).isEnumEntry();
    }
}
