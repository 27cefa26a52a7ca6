package unnamed;

/** Told what a network ad does; the adapters name some events twice. */
public interface AdEventListener {
    /**
     * An implementer handles both names of a doubled event, such as onAdClose and onAdClosed.
     */
    void onAdLoaded();

    void onAdShow();

    void onAdShowed();

    void onAdClicked();

    void onAdClose();

    void onAdClosed();

    void onAdDismissed();

    void onAdComplete();

    void onVideoFinished();

    void onSkippedVideo();

    void onAdShowFailed();
}
