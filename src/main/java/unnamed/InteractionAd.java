/*
 * Wraps one ad's JSON with its code id and opens it on MeteorLauncher's interstitial page, passing
 * the JSON as text. The page's callbacks are forwarded to the show listener, and the show event is
 * also tracked through Analytics. setShowListener needs to be called before show, because every
 * callback uses the listener directly.
 */
package unnamed;

import android.app.Activity;

import com.cyridor.yun.meteor.page.MeteorLauncher;

import org.json.JSONObject;

/** An in-house interstitial: shown on the interstitial picture page. */
public class InteractionAd extends AdEntity {

    private final String codeId;
    private AdShowListener showListener;
    private String statisticsId;
    private String statsKey;

    public InteractionAd(String codeId, JSONObject ad) {
        super(ad);
        this.codeId = codeId;
    }

    public void bindStatistics(String statisticsId, String statsKey) {
        this.statisticsId = statisticsId;
        this.statsKey = statsKey;
    }

    public void setShowListener(AdShowListener listener) {
        showListener = listener;
    }

    public void show(Activity activity) {
        // Only the callbacks overridden here are forwarded; the other InteractionListener
        // callbacks keep their empty defaults.
        MeteorLauncher.showInterstitial(activity, codeId, ad.toString(), new InteractionListener() {
            @Override
            public void onAdShow() {
                // Example: statisticsId "a" and statsKey "b" give the label "a:b"; if
                // bindStatistics was never called, the label is "null:null".
                Analytics.track("interstitial_show", statisticsId + ":" + statsKey);
                showListener.onAdShown();
            }

            @Override
            public void onVideoComplete() {
                showListener.onVideoComplete();
            }

            @Override
            public void onSkipped() {
                // The page's onSkipped is reported as the listener's onVideoSkipped.
                showListener.onVideoSkipped();
            }

            @Override
            public void onAdClosed() {
                showListener.onAdClosed();
            }

            @Override
            public void onAdClicked() {
                showListener.onAdClicked();
            }

            @Override
            public void onAdError(int code, String message) {
                showListener.onAdError(code, message);
            }
        });
    }
}
