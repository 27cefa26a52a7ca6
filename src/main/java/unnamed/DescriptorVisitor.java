package unnamed;

/** Visits declarations. */
public interface DescriptorVisitor<R, D> {
    /** Visits a package fragment. */
    R o0oO0oOo(PackageFragmentDescriptor fragment, D data);
}
