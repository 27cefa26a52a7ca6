package unnamed;

public class StatusRouter {

    /** Whether the config's mode is 3400. */
    public static boolean isModeThreeFourZeroZero() {
        // Constant first, so a missing mode gives false instead of throwing.
        return "3400".equals(AppManager.getInstance().getConfig().get("mode"));
    }
}
