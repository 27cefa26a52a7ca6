package unnamed;

/** An event of an ad's interactive overlay. */
public class TrackerEvent {
}
