package unnamed;

/** A bean that is serialized with {@link JsonFieldFilter}. */
public interface Entity {
}
