package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** Reads the in-house ad JSON. */
public class AdDataUtil {

    /** The ad item in the JSON; the flag is the callers' and changes nothing here. */
    public static Article parse(JSONObject json, boolean cached) {
        // Parsed with fastjson from the JSON's string form, and the raw JSON is kept on the
        // article as well.
        Article article = JSON.parseObject(json.toString(), Article.class);
        article.adData = json;
        return article;
    }

    public static String getButtonText(VideoAdItem item) {
        return item == null ? null : item.buttonText;
    }

    public static String getImageUrl(VideoAdItem item) {
        // Null when the item or its thumbnail is missing.
        return item == null || item.getThumbnail() == null ? null : item.getThumbnail().getValue();
    }

    public static int getScoreCount(VideoAdItem item) {
        // 0 when there is no app info, which cannot be told from a real count of 0.
        return item == null || item.getAppInfo() == null ? 0 : item.getAppInfo().scoreCount;
    }
}
