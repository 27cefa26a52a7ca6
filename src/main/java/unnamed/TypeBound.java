package unnamed;

/** A bound of a type parameter. */
public interface TypeBound {
}
