package unnamed;

/** A module: its built-in types. */
public interface ModuleDescriptor extends LayerItem {
    /**
     * Each module hands out its built-in types here.
     */
    KotlinBuiltIns getBuiltIns();
}
