/*
 * Records each callback an ad page makes on its InteractionListener as one short tag in the public
 * calls list, so a test can assert which callbacks fired and in what order by comparing that list
 * with plain strings.
 */
package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.InteractionListener;

/** Records what an ad page tells its listener, one line per call. */
public class RecordingListener extends InteractionListener {

    /**
     * Append-only and in call order. Error and failure callbacks log only the code, never the
     * message, and no Bundle argument is logged, so assertions can match exact tags such as
     * "adError 3".
     */
    public final List<String> calls = new ArrayList<>();

    @Override public void onReady() { calls.add("ready"); }
    @Override public void onAdShow() { calls.add("show"); }
    @Override public void onAdShown() { calls.add("shown"); }
    @Override public void onVideoStart() { calls.add("start"); }
    @Override public void onVideoComplete() { calls.add("complete"); }
    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onSkip() { calls.add("skip"); }
    @Override public void onSkipped() { calls.add("skipped"); }
    @Override public void onAdError(int code, String msg) { calls.add("adError " + code); }
    @Override public void onAdFailed(int code, String msg) { calls.add("adFailed " + code); }
    @Override public void onError(int code, String msg) { calls.add("error " + code); }
    @Override public void onFailed(int code, String msg) { calls.add("failed " + code); }
    @Override public void onResult(int code, Bundle extraInfo) { calls.add("result " + code); }
    /**
     * This overload takes a boolean instead of an int, and its "reward" prefix keeps its entries
     * apart from the integer "result" tags.
     */
    @Override public void onResult(boolean rewarded, Bundle info) { calls.add("reward " + rewarded); }
    @Override public void onAdEvent(int event, Bundle extraInfo) { calls.add("event " + event); }
    @Override public void onInteraction(int event, Bundle extraInfo) { calls.add("interaction " + event); }
}
