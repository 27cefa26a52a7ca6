package unnamed;

/** A declaration: it has a name. */
public interface LayerItem {
    /**
     * The only member, so every declaration shares just its name.
     */
    String getName();
}
