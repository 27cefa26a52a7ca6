package unnamed;

/** A part of a {@link ResourceEntry}. */
public interface ResourceListener {
}
