package unnamed;

/** A feed ad, told of its progress through its listener. */
public abstract class FeedAd {
    /**
     * Set once at construction; subclasses report progress through it.
     */
    protected final AdListener listener;

    protected FeedAd(AdListener listener) {
        this.listener = listener;
    }
}
