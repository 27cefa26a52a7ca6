package unnamed;

/** What a loader loads for: its position, and how to move on to the position's next source. */
public class AdLoaderConfig {
    public final String positionId;
    /**
     * Package-private, so only loaders in this package can move on to the next source.
     */
    final Runnable loadNext;

    public AdLoaderConfig(String positionId, Runnable loadNext) {
        this.positionId = positionId;
        this.loadNext = loadNext;
    }
}
