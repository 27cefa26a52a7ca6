/*
 * A single no-argument callback that is invoked on a skip.
 */
package unnamed;

public interface SkipListener {
    void onSkipped();
}
