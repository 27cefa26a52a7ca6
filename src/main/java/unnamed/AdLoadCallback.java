package unnamed;

/** Told how an ad load went. */
public interface AdLoadCallback {
    void onAdLoaded(AdInstance ad);

    void onAdCompleted(AdInstance ad);

    /**
     * A failure carries a code and a message instead of an AdInstance.
     */
    void onFail(int code, String message);
}
