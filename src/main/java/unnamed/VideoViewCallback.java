package unnamed;

/** Told how a feed video plays. */
public interface VideoViewCallback {
    /**
     * Positions and durations are in milliseconds, as the callers pass them.
     */
    void onProgress(boolean isFirstFrame, boolean isEnd, long position, long duration);

    void onError(int what, String extra);

    /** Playback stalled so long that the video is given up on. */
    void onSevereStall();
}
