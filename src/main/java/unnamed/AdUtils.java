/*
 * Thin static wrappers over AdDataUtil for reading ad articles, plus a check of an article's
 * category.
 */
package unnamed;

import org.json.JSONObject;

public class AdUtils {

    public static Article parseArticle(JSONObject json, boolean cached) {
        return AdDataUtil.parse(json, cached);
    }

    /** A reward ad has interactive overlays over its video. */
    public static boolean isRewardAd(Article article) {
        // A null article, or any category other than exactly "reward", gives false.
        return article != null && "reward".equals(article.getCategory());
    }

    public static String getSubmitText(Article article) {
        return AdDataUtil.getButtonText(article);
    }
}
