package unnamed;

/** A feed ad built from a native ad's parts. */
public class NativeFeedAd extends FeedAd {
    public NativeFeedAd(AdListener listener) {
        // Only hands the listener to FeedAd; it adds no state.
        super(listener);
    }
}
