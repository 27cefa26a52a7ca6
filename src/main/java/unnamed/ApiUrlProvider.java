package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;

/** The server's addresses: the base address from the app's settings, and a path. */
public class ApiUrlProvider {

    private static String baseUrl;

    /** Points the app at another server, as a run or a test asks. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String buildUrl(String path) {
        // Read on first use, so a setBaseUrl made before that takes the place of the resource.
        if (baseUrl == null) baseUrl = Utils.getApp().getString(R.string.server_base_url);
        // Plain concatenation: a base ending in "/api/" with the path "user" gives ".../api/user";
        // the caller has to get the slashes right.
        return baseUrl + path;
    }

    public static String getUrl(String path) {
        return buildUrl(path);
    }
}
