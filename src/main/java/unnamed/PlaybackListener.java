/*
 * Callbacks that report a video player's readiness, taps, progress, completion and errors.
 */
package unnamed;

/** Told what a {@link com.cyridor.yun.meteor.page.VideoPlayerView} plays. */
public interface PlaybackListener {
    void onReady();

    void onVideoClick();

    void onComplete();

    void onProgress(boolean isPlaying, boolean ended, long position, long duration);

    void onError(int errorCode, String errorName);
}
