package unnamed;

/** Told what an ad's interactive overlay does. */
public interface TrackerListener {
    /**
     * TrackerDefaults has one do-nothing dispatch method matching each of these four.
     */
    void onData(TrackerEvent event);

    void onShow(int widgetType);

    void onDismiss(int widgetType);

    void onEvent(int eventType);
}
