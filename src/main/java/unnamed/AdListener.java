package unnamed;

/** Told how an ad does: each callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
    }

    /**
     * A failure comes as a message only, with no error code.
     */
    public void onAdFailed(String msg) {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowed() {
    }
}
