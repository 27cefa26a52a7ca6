package unnamed;

import java.util.List;

/** One step of a permission request chain. */
public abstract class BaseRequestTask {

    public final RequestBuilder builder;
    /** What the before-request callbacks may do with the items: ask for them. */
    public final Session scope = new Session() {
    };
    /**
     * Set only by finish and never cleared in this class.
     */
    public boolean finished;

    public BaseRequestTask(RequestBuilder builder) {
        this.builder = builder;
    }

    public abstract void request();

    /**
     * Asks again for just the given items, not the whole request.
     */
    public abstract void requestAgain(List<String> items);

    /** Nothing is left to ask for. */
    public void finish() {
        finished = true;
    }
}
