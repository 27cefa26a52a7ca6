package unnamed;

/** A constructor. */
public interface GroupItem extends LayerItem {
}
