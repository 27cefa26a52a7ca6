/*
 * A test double for AdFailListener. It appends one short name per callback to calls, so a test can
 * compare the order in which an ad adapter reports events with a plain list of strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records what an ad adapter tells its listener. */
public class RecordingAdEventListener implements AdFailListener {
    /**
     * Entries appear in call order. The list is public, so tests read or clear it directly.
     */
    public final List<String> calls = new ArrayList<>();

    @Override public void onAdLoaded() { calls.add("loaded"); }
    @Override public void onAdShow() { calls.add("show"); }
    @Override public void onAdShowed() { calls.add("showed"); }
    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdClose() { calls.add("close"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onAdDismissed() { calls.add("dismissed"); }
    @Override public void onAdComplete() { calls.add("complete"); }
    @Override public void onVideoFinished() { calls.add("finished"); }
    @Override public void onSkippedVideo() { calls.add("skipped"); }
    @Override public void onAdShowFailed() { calls.add("showFailed"); }
    /**
     * The error's code is added so failures can be told apart. A null error would throw a
     * NullPointerException here.
     */
    @Override public void onAdShowFailedWithError(Item error) { calls.add("showFailed " + error.code); }
}
