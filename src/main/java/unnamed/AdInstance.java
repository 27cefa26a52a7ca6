package unnamed;

/** A loaded ad. */
public interface AdInstance {
}
