/*
 * Builds an ad-showing report by putting typed values under fixed string keys in one Bundle; each
 * setter returns this so calls chain, and build hands out a copy.
 */
package unnamed;

import android.os.Bundle;

/** The report of an ad's showing, built into a Bundle. */
public class AdResult {

    /**
     * Calling a setter again overwrites the earlier value for that key.
     */
    private final Bundle bundle = new Bundle();

    /**
     * Durations, times and positions go in as longs, counts, states and types as ints, so readers
     * must use the matching getLong or getInt.
     */
    public AdResult setPlayedDuration(long value) {
        bundle.putLong("playedDuration", value);
        return this;
    }

    public AdResult setStallCount(int value) {
        bundle.putInt("stallCount", value);
        return this;
    }

    public AdResult setState(int value) {
        bundle.putInt("state", value);
        return this;
    }

    public AdResult setEventType(int value) {
        bundle.putInt("eventType", value);
        return this;
    }

    public AdResult setVideoDuration(long value) {
        bundle.putLong("videoDuration", value);
        return this;
    }

    public AdResult setVideoPosition(long value) {
        bundle.putLong("videoPosition", value);
        return this;
    }

    public AdResult setSessionId(String value) {
        bundle.putString("sessionId", value);
        return this;
    }

    public AdResult setSessionType(int value) {
        bundle.putInt("sessionType", value);
        return this;
    }

    public AdResult setDuration(long value) {
        bundle.putLong("duration", value);
        return this;
    }

    public AdResult setWatchedTime(long value) {
        bundle.putLong("watchedTime", value);
        return this;
    }

    public AdResult setAdType(int value) {
        bundle.putInt("adType", value);
        return this;
    }

    public AdResult setTotalTime(long value) {
        bundle.putLong("totalTime", value);
        return this;
    }

    public AdResult setRemainingTime(long value) {
        bundle.putLong("remainingTime", value);
        return this;
    }

    public AdResult setShowSource(int value) {
        bundle.putInt("showSource", value);
        return this;
    }

    public AdResult setViewId(int value) {
        bundle.putInt("viewId", value);
        return this;
    }

    public Bundle build() {
        // Because of the copy, setters called after build leave an earlier result unchanged, so
        // one builder can produce several reports.
        return new Bundle(bundle);
    }
}
