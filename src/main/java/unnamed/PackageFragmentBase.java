/*
 * Immutable base that holds a declaration's container, annotations, name and source, all set once
 * in the constructor. Getters exist here only for the container and the name.
 */
package unnamed;

/** A declaration inside another, with its annotations, name and source. */
public abstract class PackageFragmentBase {
    /**
     * May be null, because the constructor checks none of its arguments.
     */
    private final LayerItem containingDeclaration;
    private final Annotations annotations;
    private final String name;
    private final SourceElement source;

    public PackageFragmentBase(LayerItem containingDeclaration, Annotations annotations, String name, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    public LayerItem getContainingDeclaration() {
        return containingDeclaration;
    }

    public String getName() {
        return name;
    }
}
