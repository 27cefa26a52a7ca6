package unnamed;

public class SpHelper {

    /** Marks the name as done. */
    public static void save(String name) {
        // Only ever stores true, under the name itself as the key.
        FileHelper.putBoolean(name, true);
    }
}
