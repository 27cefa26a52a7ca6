/*
 * Base for ad sources built on the imported open ad SDK. It keeps one source's identifiers from
 * the position config, builds the SDK's ad slot from its code id, and describes itself as JSON for
 * bidding and reporting. Showing runs the attachAdView hook and then the show hook, and both are
 * empty here. The failure methods all end in the base loader's loadNext, so the position moves to
 * its next source at most once, whichever of them subclasses call and however often.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/** A source of the Pangle network: the slot it asks for, and its failures settled once. */
public abstract class BaseAdAdapter extends BaseAdLoader {

    public final Application application;
    public final AdRequestParams requestParams;
    public final String codeId;
    /**
     * A fresh random id for each adapter instance, sent in toJson so reports of the same load can
     * be matched.
     */
    public final String requestId = UUID.randomUUID().toString();
    public final String slotId;
    public final String adUnitName;
    /** The bidding answer the slot carries, when there is one. */
    public final String bidToken;
    public Map<String, Object> mediaExtraInfo;

    public BaseAdAdapter(Context context, AdLoaderConfig config, PositionConfigBean.PositionConfigItem item,
                         AdEventListener listener, AdRequestParams params, String adUnitName) {
        super(context, config, item, listener, params, adUnitName);
        // The cast holds because getApplicationContext returns the app's Application on Android.
        this.application = (Application) context.getApplicationContext();
        this.requestParams = params;
        this.codeId = item.getCodeId();
        this.slotId = config.positionId;
        this.adUnitName = adUnitName;
        this.bidToken = adUnitName;
    }

    /**
     * Asks the SDK for a new native loader on each call; nothing is cached here.
     */
    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Sets the code id first, then lets a subclass add its own settings through applyExtraSettings
     * before the slot is built.
     */
    public AdSlot getCodeId() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        applyExtraSettings(builder);
        return builder.build();
    }

    public void attachAdView(Activity activity) {
    }

    public void show(Activity activity) {
    }

    /**
     * Attaching comes before showing, so a subclass's show can rely on the view it attached.
     */
    @Override
    public void showAd(Activity activity) {
        attachAdView(activity);
        show(activity);
    }

    public void applyExtraSettings(AdSlot.Builder builder) {
    }

    public void applyMediaExtra(Map<String, Object> info) {
        setMediaExtraInfo(info);
    }

    public void setMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }

    /**
     * For example, after a successful load with no media extra set, this gives codeId, positionId,
     * requestId and loaded true. There is no mediaExtra key, because org.json's put removes the
     * key when the value is null.
     */
    public JSONObject toJson(Object ad) {
        JSONObject json = new JSONObject();
        try {
            json.put("codeId", codeId);
            json.put("positionId", slotId);
            json.put("requestId", requestId);
            json.put("loaded", ad != null);
            json.put("mediaExtra", mediaExtraInfo == null ? null : new JSONObject(mediaExtraInfo));
        } catch (Exception ignored) {
            // the values are plain
        }
        return json;
    }

    public JSONObject buildBidInfo(Object ad) {
        return toJson(ad);
    }

    /**
     * Passes null, so the JSON always reports loaded as false.
     */
    public Object getAdJson() throws Throwable {
        return toJson(null);
    }

    public Object getBiddingInfo() throws Throwable {
        return buildBidInfo(null);
    }

    public boolean isBidResultSupported() {
        return true;
    }

    public String getBiddingToken() {
        return null;
    }

    /**
     * Records the message for analytics, then gives up on this source.
     */
    public void recordFailure(String message) {
        recordLoadFailure(message);
        loadNext();
    }

    public void logError(String message) {
        recordFailure(message);
    }

    /**
     * Gives up on this source without recording a message.
     */
    public void notifyFailure() {
        loadNext();
    }

    public void clearAd() {
        notifyFailure();
    }
}
