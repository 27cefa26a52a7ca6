// Stand-in for the company's A/B test server (outside service): answers with the JSON given to
// ApiRequests.serve for the call.
package unnamed;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;

public class AbTestRequests {

    public static final String PLAQUE_CONFIGS = "plaque_configs";

    public static void fetchPlaqueConfigs(IResponse<ABTestMyViewPopUpsInfo> response) {
        ApiRequests.reply(PLAQUE_CONFIGS, response, json -> JSON.parseObject(json, ABTestMyViewPopUpsInfo.class));
    }
}
