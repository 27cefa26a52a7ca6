/*
 * Static fallbacks for each TrackerListener callback that ignore all their arguments, so data,
 * shown, hidden and event notices routed here have no effect.
 */
package unnamed;

/** The overlay events' default handling: none. */
public class TrackerDefaults {

    public static void dispatchData(TrackerListener listener, TrackerEvent event) {
    }

    public static void dispatchShown(TrackerListener listener, int widgetType) {
    }

    public static void dispatchHidden(TrackerListener listener, int widgetType) {
    }

    public static void dispatchEvent(TrackerListener listener, int eventType) {
    }
}
