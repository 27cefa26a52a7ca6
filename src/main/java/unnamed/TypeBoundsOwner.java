package unnamed;

/** Something with type bounds. */
public interface TypeBoundsOwner {
}
