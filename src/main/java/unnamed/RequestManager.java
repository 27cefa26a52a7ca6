package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

public class RequestManager {
    public final String tag = RequestManager.class.getSimpleName();

    public static volatile RequestManager instance;
    public final boolean isDebug = AppEnv.isDebug();

    public RequestManager(Context ctx) {
    }

    public static RequestManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager(ctx);
                }
            }
        }
        return instance;
    }

    public void requestString(int tag, IResponse<String> iResponse) {
        HttpClient.create(ApiUrlProvider.getUrl(StringHelper.decode("")))
            .putInt(StringHelper.decode(""), tag).request(iResponse);
    }

    public void postWithParam(int tag, String url, IResponse<Object> response) {
        HttpClient.create(ApiUrlProvider.getUrl(StringHelper.decode("")))
            .putString(StringHelper.decode(""), url)
            .putInt(StringHelper.decode(""), tag).request(response);
    }
}
