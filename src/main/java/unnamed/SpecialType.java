package unnamed;

/** A constant value and its type in a module. */
public abstract class SpecialType<T> {
    private final T value;

    public SpecialType(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * The type can depend on the module, so it is asked per module.
     */
    public abstract KotlinType getType(ModuleDescriptor module);
}
