package unnamed;

/** Turns a shake of the device into a step: motion fast enough posts "SHAKE_STEP". */
public class ShakeSensorListener implements Haptics {

    /** The motion speed, as SensorTracker measures it, that counts as a shake. */
    public static final double SHAKE_SPEED = 1500;

    @Override
    public void init() {
    }

    @Override
    public void onMotion(double speed) {
        // 1500 itself counts; every call at or above it posts, so a long shake posts many times.
        if (speed >= SHAKE_SPEED) {
            // Posts 1 under "SHAKE_STEP" each time.
            LiveDataBus.postInt("SHAKE_STEP", 1);
        }
    }

    @Override
    public void onLevel(int level) {
    }
}
