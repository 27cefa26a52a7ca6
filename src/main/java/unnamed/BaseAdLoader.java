/*
 * Base for loading one source of an ad position. The constructor copies the source's code id, type
 * and stats key from the position item, and the position id from the loader config. Failures are
 * recorded to analytics and kept in lastFailure. loadNext hands control back to the config's
 * loadNext callback so the next source is tried, and the failed flag makes that happen only once
 * per loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Loads one source of an ad position and shows it. A failed load moves on to the position's next
 * source, once.
 */
public abstract class BaseAdLoader {

    public final Context context;
    public final String adUnitId;
    public final String sourceName;
    public final String positionCode;
    public final AdEventListener adListener;
    public final String statsKey;
    private final AdLoaderConfig config;
    private final PositionConfigBean.PositionConfigItem positionConfigItem;
    /**
     * Set by the first loadNext, so later failure reports from the same source do not advance the
     * position again.
     */
    private boolean failed;
    public String lastFailure;

    public BaseAdLoader(Context context, AdLoaderConfig config, PositionConfigBean.PositionConfigItem item,
                        AdEventListener listener, AdRequestParams params, String adUnitName) {
        this.context = context;
        this.config = config;
        this.positionConfigItem = item;
        this.adListener = listener;
        this.adUnitId = item.getCodeId();
        this.sourceName = item.getAdType();
        this.positionCode = config.positionId;
        this.statsKey = item.getStatsKey();
    }

    public abstract void loadAd();

    public void showAd(Activity activity) {
    }

    public boolean isCacheable() {
        return false;
    }

    public JSONObject getExtraInfo() {
        return null;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfigItem() {
        return positionConfigItem;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        // The id joins position and code with an underscore: position p1 and code c9 give p1_c9.
        return new StatisticsAdBean(positionCode + "_" + adUnitId);
    }

    public void recordLoadFailure(String message) {
        lastFailure = message;
        // Each failure overwrites lastFailure, and the event value is the position code, a colon
        // and the message.
        Analytics.track("ad_load_failure", positionCode + ":" + message);
    }

    public void recordShowFailure(String message) {
        lastFailure = message;
        Analytics.track("ad_show_failure", positionCode + ":" + message);
    }

    /** Gives up on this source: the position's next one loads. Later calls do nothing. */
    public void loadNext() {
        if (failed) return;
        failed = true;
        config.loadNext.run();
    }

    public void destroy() {
    }

    public void release() {
    }

    public static class StatisticsAdBean {
        private final String statisticsId;

        public StatisticsAdBean(String statisticsId) {
            this.statisticsId = statisticsId;
        }

        public String getStatisticsId() {
            return statisticsId;
        }
    }
}
