/*
 * A singleton that fetches an interstitial's JSON for a position's code id and reports the result
 * to the load listener directly, on the calling thread.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/** Loads in-house interstitials from the in-house ad server. */
public class InteractionAdManager {

    private static final InteractionAdManager INSTANCE = new InteractionAdManager();

    public static InteractionAdManager getInstance() {
        return INSTANCE;
    }

    public void loadInteractionAd(Context context, PositionConfigBean.PositionConfigItem item, AdLoadListener listener) {
        String json = MeteorAdServer.fetch(item.getCodeId());
        // A null fetch is reported as code 2001 before any parsing.
        if (json == null) {
            listener.onFail(2001, "no ad");
            return;
        }
        try {
            InteractionAd ad = new InteractionAd(item.getCodeId(), new JSONObject(json));
            // onLoadPrepared comes before onLoadSuccess, both with the same ad.
            listener.onLoadPrepared(ad);
            listener.onLoadSuccess(ad);
        } catch (Exception e) {
            // Catches bad JSON and also anything thrown by the listener calls above, so a listener
            // that throws in onLoadSuccess then receives onFail with 2002 as well.
            listener.onFail(2002, String.valueOf(e.getMessage()));
        }
    }
}
