// Stand-in for the company's config server (outside service): it answers each call with the JSON
// that a run or a test has given it for that call; a call with nothing given, or with JSON it
// can't read, fails.
package unnamed;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiRequests {

    public static final String MAIN_TABS = "main_tabs";
    public static final String STEP_STATUS = "step_status";
    public static final String GUIDE_REWARD = "guide_reward";

    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();

    /** Gives the server its answer to a call; null takes it back. */
    public static void serve(String call, String json) {
        if (json == null) ANSWERS.remove(call);
        else ANSWERS.put(call, json);
    }

    static String answer(String call) {
        return ANSWERS.get(call);
    }

    static <T> void reply(String call, IResponse<T> response, java.util.function.Function<String, T> parse) {
        String json = answer(call);
        if (json == null) {
            response.onFailure("404", "no answer for " + call);
            return;
        }
        T data;
        try {
            data = parse.apply(json);
        } catch (RuntimeException e) {
            // as the app's HTTP client does with a body it can't read
            response.onFailure("-2", e.getMessage());
            return;
        }
        response.onSuccess(data);
    }

    public static void fetchMainTabs(IResponse<List<MainTabBean>> response) {
        reply(MAIN_TABS, response, json -> JSON.parseArray(json, MainTabBean.class));
    }

    public static void fetchIntegerValue(IResponse<Integer> response) {
        reply(STEP_STATUS, response, Integer::valueOf);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> response) {
        reply(GUIDE_REWARD, response, json -> JSON.parseObject(json, GuideRewardInfo.class));
    }
}
