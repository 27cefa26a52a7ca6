package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPackageFragment extends PackageFragmentBase implements PackageFragmentDescriptor {
    @NotNull
    public final FqName fqName;

    public AbstractPackageFragment(@NotNull ModuleDescriptor moduleDescriptor, @NotNull FqName fqName) {
        super(moduleDescriptor, Annotations.Companion.getEMPTY(), fqName.shortName(), SourceElement.NO_SOURCE);
        this.fqName = fqName;
    }

    @Override
    @NotNull
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        SourceElement sourceElement = SourceElement.NO_SOURCE;
        Intrinsics.checkNotNullExpressionValue(sourceElement, "NO_SOURCE");
        return sourceElement;
    }

    @Override
    public <R, D> R accept(@NotNull DescriptorVisitor<R, D> descriptorVisitor, D d) {
        Intrinsics.checkNotNullParameter(descriptorVisitor, "visitor");
        return descriptorVisitor.visitPackageFragmentDescriptor(this, d);
    }

    @Override
    @NotNull
    public String toString() {
        return Intrinsics.stringPlus("package ", this.fqName);
    }

    @Override
    @NotNull
    public ModuleDescriptor getContainingDeclaration() {
        return (ModuleDescriptor) super.getContainingDeclaration();
    }
}
