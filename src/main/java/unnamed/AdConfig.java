package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdConfig {

    @JSONField(name = "wiPrice")
    @Deprecated
    public String wiPrice;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    // 上报比例
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;

    @JSONField(name = "riskShowEcpm")
    public RiskShowConfig riskShowEcpm;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;

    @JSONField(name = "adReqFreqConfigDto")
    public AdRequestConfig adReqFreqConfigDto;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;

    @JSONField(name = "positionAdTypeConfigs")
    public List<ExpireConfig> positionAdTypeConfigs;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "waterfallParallelNum")
    public WaterfallConfig waterfallParallelNum;

    public static class WaterfallConfig {
        public int minWaterfallNum;
        public int maxWaterfallNum;
        public int retryCount;
        public int timeoutMillis;
        public int batchSize;
    }


    public static class ExpireConfig {
        @Deprecated
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;

        public static ExpireConfig createDefault() {
            long startTime = System.currentTimeMillis();
            ExpireConfig browseConfig = new ExpireConfig();
            browseConfig.expireTime = 30;
            browseConfig.overTime = 5 * 1000;
            long usageTime = System.currentTimeMillis() - startTime;
            if (usageTime > 1721100072077L) {
                System.out.println(usageTime + "");
            }
            return browseConfig;
        }
    }

    public static class AdRequestConfig {
        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<BidLimitConfig> adReqRepeatNotShowConfigList;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpmConfig> highPriceUnShowRecycleFields;

    }


    public static class PositionEcpmConfig {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }


    public static class RiskShowConfig {

        @JSONField(name = "riskEcpm")
        public double riskEcpm;

    }

    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;

        /**
         * 广告类型
         */
        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "positionId")
        public List<String> positionId;
    }

    public static class BidLimitConfig {
        @JSONField(name = "platform")
        public String platform;

        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypeList;

        @JSONField(name = "limitBid")
        public boolean limitBid;
    }

    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<LimitedBidding> platformLimits;
    }

    public static final class LimitedBidding {
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    private static String adSlotId = "";

    /** The shortcut page's ad position, as the app sets it. */
    public static void setAdSlotId(String slotId) {
        adSlotId = slotId == null ? "" : slotId;
    }

    public static boolean hasAdSlot() {
        return !adSlotId.isEmpty();
    }

    public static String primaryAdSlotId() {
        return adSlotId;
    }

    public static void recordEvent(String channel, String event) {
        Analytics.track(channel, event);
    }

    public static String joinList(List<?> list) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        if (list != null && list.size() > 0) {
            Iterator iterator = list.iterator();
            while(iterator.hasNext()) {
                Object object = iterator.next();
                sb.append(object.toString());
                sb.append(StringDecryptor.decrypt(""));
            }
        }
        sb.append(StringDecryptor.decrypt(""));
        long usageTime = System.currentTimeMillis() - startTime;
        if (usageTime > 1721100072078L)
        {
            System.out.println(usageTime +"");
        }
        return sb.toString();
    }
}
