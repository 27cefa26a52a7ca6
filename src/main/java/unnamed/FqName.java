package unnamed;

/** A fully qualified name, its segments separated by dots. */
public final class FqName {
    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The last segment. */
    public String shortName() {
        // With no dot lastIndexOf gives -1, so the whole name: "a.b.C" gives "C", "C" gives "C".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, which compares only the name.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
