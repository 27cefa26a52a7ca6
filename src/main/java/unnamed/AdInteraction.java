package unnamed;

/** Told what happens to a native ad. */
public abstract class AdInteraction extends InteractionListener {
}
