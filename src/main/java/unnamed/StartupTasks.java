package unnamed;

/** Work to do once the main screen starts; none yet. */
public class StartupTasks {

    /**
     * Does nothing yet, so it may be called at any time.
     */
    public static void run() {
    }
}
