package unnamed;

import android.os.Bundle;

/**
 * Told what happens on an in-house ad page. The pages name some events differently, so each name
 * is its own callback; all do nothing unless overridden.
 */
public abstract class InteractionListener extends AdListener implements SkipListener {

    public void onReady() {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onVideoStart() {
    }

    public void onVideoComplete() {
    }

    public void onAdClicked() {
    }

    public void onSkip() {
    }

    /**
     * The one method from SkipListener; onSkip is a separate name.
     */
    @Override
    public void onSkipped() {
    }

    /**
     * onAdError, onAdFailed, onError and onFailed are separate, so a subclass overrides the one
     * its page calls.
     */
    public void onAdError(int code, String msg) {
    }

    public void onAdFailed(int code, String msg) {
    }

    public void onError(int code, String msg) {
    }

    public void onFailed(int code, String msg) {
    }

    /**
     * Two onResult overloads differ only in the first parameter; an int or a boolean picks one.
     */
    public void onResult(int code, Bundle extraInfo) {
    }

    public void onResult(boolean rewarded, Bundle rewardInfo) {
    }

    public void onAdEvent(int event, Bundle extraInfo) {
    }

    public void onInteraction(int event, Bundle extraInfo) {
    }
}
