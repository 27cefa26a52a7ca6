/*
 * A lazily created singleton that sends ad show and complete events to Analytics under fixed event
 * names; the show event carries the source tag, the complete event an empty tag.
 */
package unnamed;

import android.app.Application;

/** Reports ads' showings and completions to the analytics SDK. */
public class AdReporter {

    private static AdReporter instance;

    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public static synchronized AdReporter getInstance(Application application) {
        if (instance == null) instance = new AdReporter();
        return instance;
    }

    public void reportShow(String sourceTag) {
        Analytics.track("ad_show", sourceTag);
    }

    public void reportComplete() {
        Analytics.track("ad_complete", "");
    }
}
