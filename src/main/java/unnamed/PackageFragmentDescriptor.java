package unnamed;

/** A package's part in a module. */
public interface PackageFragmentDescriptor {
    FqName getFqName();

    SourceElement getSource();

    /**
     * The module that holds this package part.
     */
    ModuleDescriptor getContainingDeclaration();

    <R, D> R accept(DescriptorVisitor<R, D> visitor, D data);
}
