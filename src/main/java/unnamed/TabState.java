package unnamed;

/** Which main tab is selected, and the step status the server gave. */
public class TabState {
    /**
     * Plain statics with no lock; read and write them from one thread.
     */
    public static boolean fuliTabSelected;
    public static boolean homeTabSelected;
    public static int stepStatus;
}
