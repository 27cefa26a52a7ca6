package unnamed;

/** A message held by a {@link LazyMessageField}. */
public interface LiteMessage {
}
