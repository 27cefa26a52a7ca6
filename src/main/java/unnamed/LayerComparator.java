package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public class LayerComparator implements Comparator<LayerItem> {

    public static final LayerComparator INSTANCE = new LayerComparator();

    public static @Nullable Integer compareEntries(LayerItem first, LayerItem second) {
        final var type = rankOf(second) - rankOf(first);

        if (type != 0) {
            return type;
        }

        if (ItemUtils.hasFixedOrder(first) && ItemUtils.hasFixedOrder(second)) {
            return 0;
        }

        final var name = first.getName().compareTo(second.getName());

        return name != 0 ? name : null;
    }

    public static int rankOf(LayerItem layer) {

        if (ItemUtils.hasFixedOrder(layer)) {
            return 8;
        } else if (layer instanceof GroupItem) {
            return 7;
        } else if (layer instanceof AnimatedItem) {
            return ((AnimatedItem) layer).getAttachment() == null ? 6 : 5;
        } else if (layer instanceof ExpressionItem) {
            return ((ExpressionItem) layer).getAttachment() == null ? 4 : 3;
        } else if (layer instanceof ShapeItem) {
            return 2;
        } else if (layer instanceof TextItem) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(LayerItem a, LayerItem b) {
        var value = compareEntries(a, b);
        return value != null ? value : 0;
    }
}
