// Stand-in for the company's A/B test client for the float window (outside service): its config is
// the JSON given to ApiRequests.serve("float_window", ...), none when the call fails there (nothing
// or unreadable JSON given).
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;

public class FloatWindowAbHelper {

    public static final String FLOAT_WINDOW = "float_window";
    private static final FloatWindowAbHelper INSTANCE = new FloatWindowAbHelper();

    public interface ConfigCallback {
        void onConfig(FloatWindowABBean bean);
    }

    public static FloatWindowAbHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void loadConfig(ConfigCallback callback) {
        ApiRequests.reply(FLOAT_WINDOW, new IResponse<FloatWindowABBean>() {
            @Override
            public void onSuccess(FloatWindowABBean bean) {
                callback.onConfig(bean);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onConfig(null);
            }
        }, json -> JSON.parseObject(json, FloatWindowABBean.class));
    }

    /** No config: nothing to do. */
    public boolean shouldSkip(FloatWindowABBean bean) {
        return bean == null;
    }

    public boolean shouldShow(FloatWindowABBean bean) {
        return bean.getTimes() > 0;
    }
}
