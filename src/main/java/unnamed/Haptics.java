package unnamed;

/** Told about the device's motion by {@link SensorTracker}. */
public interface Haptics {
    void init();

    void onMotion(double speed);

    /**
     * The level comes as an int, apart from the raw speed in onMotion.
     */
    void onLevel(int level);
}
