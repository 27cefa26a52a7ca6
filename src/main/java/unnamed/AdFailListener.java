package unnamed;

/** An ad listener that wants the error of a failed showing. */
public interface AdFailListener extends AdListener2 {
    void onAdShowFailedWithError(Item error);
}
