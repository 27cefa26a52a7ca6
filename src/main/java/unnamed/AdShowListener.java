package unnamed;

/** Told what happens while an interstitial shows. */
public interface AdShowListener {
    void onAdShown();

    void onVideoStart();

    void onVideoComplete();

    void onVideoSkipped();

    void onAdClosed();

    void onAdClicked();

    /**
     * There are two error callbacks here, each with a code and a message.
     */
    void onAdError(int code, String message);

    void onShowError(int code, String message);
}
