package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Url 工具
 */
public class UrlUtils {


    /**
     * 替换关键字
     */
    public static String replaceKeyword(String oldUrl, String keyword, String newKeyword) {
        long ms = System.currentTimeMillis();

        //url 不为空
        if (!TextUtils.isEmpty(oldUrl) && !TextUtils.isEmpty(keyword)) {
            //匹配规则
            oldUrl = oldUrl.replaceAll(StringHelper.decode("") + Pattern.quote(keyword) + StringHelper.decode(""),
                    Matcher.quoteReplacement(keyword) + StringHelper.decode("") + Matcher.quoteReplacement(newKeyword));
        }

        long time = System.currentTimeMillis() - ms;
        if (time > 1721100072139L) {
            System.out.println(time + "");
        }
        return oldUrl;
    }

    /**
     * 拼接参数
     */
    public static String appendQueryParams(String url, Map<String, String> parms) {
        long ms = System.currentTimeMillis();

        //不存在的参数
        Uri uri = Uri.parse(url);
        Map<String, String> tryAddParm = new HashMap<>();
        for (Map.Entry<String, String> entry : parms.entrySet()) {
            String key = entry.getKey();
            String keyValue = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(keyValue)) {
                tryAddParm.put(key, entry.getValue());
            } else {
                //已存在
                url = replaceKeyword(url, key, entry.getValue());
            }
        }

        //拼接参数
        if (tryAddParm.size() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : tryAddParm.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }

        long time = System.currentTimeMillis() - ms;
        if (time > 1721100072139L) {
            System.out.println(time + "");
        }
        return url;
    }

    /**
     * 拼接一个 "key=value" 参数
     */
    public static String appendParam(String url, String param) {
        if (url == null) {
            return null;
        }
        int split = param.indexOf('=');
        Map<String, String> parms = new HashMap<>();
        if (split < 0) {
            parms.put(param, "");
        } else {
            parms.put(param.substring(0, split), param.substring(split + 1));
        }
        return appendQueryParams(url, parms);
    }
}
