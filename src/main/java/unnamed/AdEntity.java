/*
 * Wraps an in-house ad's JSON; getExtraInfo returns that same object, not a copy.
 */
package unnamed;

import org.json.JSONObject;

/** A loaded in-house ad. */
public class AdEntity {
    protected final JSONObject ad;

    public AdEntity(JSONObject ad) {
        this.ad = ad;
    }

    public JSONObject getExtraInfo() {
        return ad;
    }
}
