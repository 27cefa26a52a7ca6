// Stand-in for the company's A/B test client for the float window (outside service): its config is
// the JSON given to ApiRequests.serve("float_window", ...), none when nothing or unreadable JSON was
// given.
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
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
        String json = ApiRequests.answer(FLOAT_WINDOW);
        FloatWindowABBean bean = null;
        try {
            if (json != null) bean = JSON.parseObject(json, FloatWindowABBean.class);
        } catch (RuntimeException e) {
            // a config it can't read is none
        }
        callback.onConfig(bean);
    }

    /** No config: nothing to do. */
    public boolean shouldSkip(FloatWindowABBean bean) {
        return bean == null;
    }

    public boolean shouldShow(FloatWindowABBean bean) {
        return bean.getTimes() > 0;
    }
}
