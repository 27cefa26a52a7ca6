package unnamed;

/** Registered when the {@link Launcher} is made. */
public class LauncherListener {
}
