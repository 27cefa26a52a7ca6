package unnamed;

/** When slow playback counts as a stall (milliseconds of wall time beyond the media's time). */
public class PlaybackThresholds {
    /** The shortest stretch of samples that is judged. */
    public static final long MIN_WINDOW = 3000;
    /**
     * A stall once wall time runs 1000 ms ahead of media time; below SKIP_THRESHOLD.
     */
    public static final long STALL_THRESHOLD = 1000;
    /** Stalled so long that the ad is cut short. */
    public static final long SKIP_THRESHOLD = 5000;
}
