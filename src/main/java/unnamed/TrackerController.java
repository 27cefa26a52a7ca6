package unnamed;

import android.widget.FrameLayout;

import java.util.UUID;

/** A reward ad's interactive overlay session: on while the page is, stopped at its end. */
public class TrackerController {

    /**
     * Fixed for the controller's life.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private boolean active;
    private boolean stopped;

    public TrackerController(FrameLayout container, Article article, TrackerListener listener) {
    }

    public void setActive(boolean value) {
        // Once stopped, setActive(true) cannot turn it back on.
        active = value && !stopped;
    }

    public void pauseTracking() {
        // Unlike stopTracking, this allows a later setActive(true).
        active = false;
    }

    public void stopTracking() {
        // Final: after this the session stays inactive for good.
        stopped = true;
        active = false;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** 1 while active, 0 when not. */
    public int getSessionType() {
        return active ? 1 : 0;
    }
}
