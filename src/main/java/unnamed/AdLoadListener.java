package unnamed;

/** Told how an interstitial load went. */
public interface AdLoadListener {
    void onLoadSuccess(AdEntity ad);

    void onLoadPrepared(AdEntity ad);

    /**
     * A failed load gives a code and a message, and no AdEntity.
     */
    void onFail(int code, String message);
}
