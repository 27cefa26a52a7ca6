package unnamed;

/** A visibility of a declaration. */
public final class DescriptorVisibility {
    private final String name;

    /**
     * Package-private: only this package makes visibilities.
     */
    DescriptorVisibility(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
