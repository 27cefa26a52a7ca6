package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A native ad from the in-house ad server: load fetches the ad of the request's source and parses it
 * into {@link #article}; the interaction listener is bound later.
 */
public abstract class BaseNativeAd<I extends AdInteraction, A> {

    public VideoAdItem article;
    public I interaction;
    private AdRequest request;
    private double latitude;
    private double longitude;

    public void bindInteraction(I listener) {
        interaction = listener;
    }

    public void load(Context context, AdRequest adRequest, AdLoadCallback callback) {
        request = adRequest;
        // Without a request nothing is fetched, and the load fails as "no ad" with code 2001.
        String json = adRequest == null ? null : MeteorAdServer.fetch(adRequest.getSourceId());
        if (json == null) {
            callback.onFail(2001, "no ad");
            return;
        }
        try {
            article = AdDataUtil.parse(new JSONObject(json), false);
        } catch (Exception e) {
            // Parse errors give code 2002; valueOf turns a null message into the text "null".
            callback.onFail(2002, String.valueOf(e.getMessage()));
            return;
        }
        // Loaded and completed are reported together because the ad is parsed whole; the casts
        // require this object to be an AdInstance.
        callback.onAdLoaded((AdInstance) this);
        callback.onAdCompleted((AdInstance) this);
    }

    public void setLatitude(double value) {
        latitude = value;
    }

    public void setLongitude(double value) {
        longitude = value;
    }

    /** The ad as the server sent it, its source and where the device is. */
    public JSONObject buildExtraInfo() {
        JSONObject info = new JSONObject();
        try {
            // A null value removes the key rather than storing null, so a missing request or ad
            // leaves its key out.
            info.put("sourceId", request == null ? null : request.getSourceId());
            info.put("latitude", latitude);
            info.put("longitude", longitude);
            info.put("ad", article == null ? null : article.getAdData());
        } catch (JSONException ignored) {
            // the keys are not null and the numbers are finite
        }
        return info;
    }
}
