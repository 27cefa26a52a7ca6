package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/** An ad item as the ad pages read it. */
public abstract class VideoAdItem {

    /**
     * fastjson fills these public fields from the ad JSON keys of the same names.
     */
    public Media mask;
    public AdAppInfo appInfo;
    public DescInfo descInfo;
    public AdTarget target;
    public String buttonText;
    /**
     * fastjson neither writes nor fills this field, so after parsing it stays null unless assigned
     * directly.
     */
    @JSONField(serialize = false, deserialize = false)
    public JSONObject adData;

    /** The card's image and title. */
    public abstract Origin getSource();

    /** The feed video. */
    public abstract Media getThumbnail();

    /** The reward video. */
    public Media getMask() {
        return mask;
    }

    /** The advertised app. */
    public AdAppInfo getAppInfo() {
        return appInfo;
    }

    public DescInfo getDescInfo() {
        return descInfo;
    }

    /** Where a click leads. */
    public AdTarget getTarget() {
        return target;
    }

    /** The ad as the server sent it. */
    public JSONObject getAdData() {
        return adData;
    }

    public static class AdAppInfo {
        public String iconUrl;
        public String name;
        /**
         * The score is kept as text; an empty one shows no rating stars on the interstitial page.
         */
        public String score;
        public int scoreCount;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }

    public static class DescInfo {
        public String text;

        public String getText() {
            return text;
        }
    }

    /** A web or deep link, or the package name of an app. */
    public static class AdTarget {
        public String link;

        public String getLink() {
            return link;
        }
    }
}
