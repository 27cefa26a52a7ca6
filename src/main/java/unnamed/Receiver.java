package unnamed;

/** Receives a download task's messages. */
public interface Receiver {
}
