/*
 * Holds an ad position's source settings as plain getters and setters, filled from the ad server's
 * JSON. XYAdHandler parses a list of PositionConfigItem and builds a loader for each item
 * according to its adType.
 */
package com.cyridor.yun.major.adcore.ad.data;

/** An ad position's sources, as the ad server configures them. */
public class PositionConfigBean {

    /** One source of a position: which adapter (adType), its code id and its statistics key. */
    public static class PositionConfigItem {
        /**
         * These are the adType values XYAdHandler matches. Any other adType, null included, makes
         * it skip that source and try the next one.
         */
        public static final String EXPRESS = "express";
        public static final String FULL_SCREEN = "fullscreen";
        public static final String INTERACTION = "interaction";

        private String adType;
        private String codeId;
        private String positionId;
        private String statsKey;
        /**
         * Passed as the last constructor argument to each ad loader XYAdHandler builds for this
         * source.
         */
        private String bidToken;

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getStatsKey() {
            return statsKey;
        }

        public void setStatsKey(String statsKey) {
            this.statsKey = statsKey;
        }

        public String getBidToken() {
            return bidToken;
        }

        public void setBidToken(String bidToken) {
            this.bidToken = bidToken;
        }
    }
}
