package unnamed;

/** An ad listener that wants the error of a failed showing. */
public interface AdFailListener extends AdEventListener {
    /**
     * The error arrives as an Item; onAdShowFailed carries none.
     */
    void onAdShowFailedWithError(Item error);
}
