package unnamed;

/** Handles the analytics SDK's outgoing data. */
public interface DataHandler {
}
