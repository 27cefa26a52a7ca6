package unnamed;

import android.content.Context;
import android.os.Build;

import com.blizzard.tool.network.response.IResponse;

/**
 * 封装网络请求
 */
public class ApiClient {

    public ApiClient(Context context){
    }

    public void loadData(IResponse responseCallback) {
        HttpClient.newCall(ApiUrlProvider.getUrl(StringDecryptor.decrypt("")))
                .execute(responseCallback);
        for(int i = 0; i < 10; i++) {

        }
    }

    public void loadTimedData(final IResponse<Long> timeResponse) {
        HttpClient.newCall(ApiUrlProvider.getUrl(StringDecryptor.decrypt("")))
                .execute(timeResponse);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
