package unnamed;

/** Visits declarations. */
public interface DescriptorVisitor<R, D> {
    /** Visits a package fragment. */
    R visitPackageFragmentDescriptor(PackageFragmentDescriptor fragment, D data);
}
