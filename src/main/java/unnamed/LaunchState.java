package unnamed;

/** Whether the main screen has been launched in this process. */
public class LaunchState {

    /**
     * Static and never reset, so once set it stays true until the process ends.
     */
    private static boolean launched;

    public static boolean hasLaunched() {
        return launched;
    }

    public static void setLaunched() {
        launched = true;
    }
}
