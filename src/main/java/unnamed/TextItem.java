package unnamed;

/** A type alias. */
public interface TextItem extends LayerItem {
}
