package unnamed;

/** A request session that hands its items back to an {@link ItemsCallback}. */
public interface Session {
}
