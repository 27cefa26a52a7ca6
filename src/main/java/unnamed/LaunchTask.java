package unnamed;

public class LaunchTask {

    /** A task the {@link Launcher} runs. */
    public interface Starter {
        /**
         * Takes and returns nothing; a task reports nothing back to the Launcher.
         */
        void start();
    }
}
