package unnamed;

/** What a type is made from. */
public interface TypeConstructor {
}
