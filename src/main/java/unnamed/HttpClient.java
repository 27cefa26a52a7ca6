/*
 * Builds OkHttp requests from a URL and an ordered parameter map, runs them asynchronously, and
 * converts the reply with fastjson into the callback's declared type, found by reflection. get,
 * newCall and create each return a Builder; param and its typed aliases fill the map; enqueue,
 * execute and request all send the same way. Failures arrive as "-1" for transport errors, the
 * HTTP status code for replies that are not successful, and "-2" when the body cannot be
 * converted.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client. get and newCall send a GET with the parameters in the query; create sends
 * a POST with them as a JSON body. The answer reaches the IResponse on OkHttp's thread: the body as
 * the response's type (a String as it came), or the HTTP code and message on failure.
 */
public class HttpClient {

    /**
     * One client for every request, so connections and threads are pooled across calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    public static Builder get(String url) {
        return new Builder(url, false);
    }

    public static Builder newCall(String url) {
        return new Builder(url, false);
    }

    public static Builder create(String url) {
        return new Builder(url, true);
    }

    public static class Builder {
        private final String url;
        private final boolean post;
        /**
         * Insertion order is kept, so query parameters and JSON keys appear in the order param was
         * called; a repeated key keeps its first position but takes the last value.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        Builder(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            return param(key, value);
        }

        public Builder putString(String key, String value) {
            return param(key, value);
        }

        public <T> void enqueue(IResponse<T> response) {
            okhttp3.Request.Builder request = new okhttp3.Request.Builder();
            if (post) {
                // Values go through fastjson's serialization as a JSON object, not through
                // String.valueOf as in the GET branch.
                request.url(url).post(RequestBody.create(new JSONObject(params).toJSONString(), JSON_TYPE));
            } else {
                // HttpUrl.get throws IllegalArgumentException on a malformed URL, and that happens
                // here on the caller's thread, before anything is queued.
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, Object> p : params.entrySet()) {
                    // String.valueOf turns a null value into the text "null" in the query.
                    query.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
                }
                request.url(query.build());
            }
            CLIENT.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    response.onFailure("-1", e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response reply) throws IOException {
                    // The whole body is read into memory before the status is checked; string()
                    // also closes it.
                    String body = reply.body().string();
                    if (!reply.isSuccessful()) {
                        response.onFailure(String.valueOf(reply.code()), reply.message());
                        return;
                    }
                    Object data;
                    try {
                        // Conversion runs on OkHttp's callback thread; a parse error is caught so
                        // it is reported as "-2" instead of escaping the callback.
                        data = convert(body, bodyType(response));
                    } catch (RuntimeException e) {
                        response.onFailure("-2", e.getMessage());
                        return;
                    }
                    // Kept outside the try, so an exception thrown by onSuccess is not turned into
                    // a "-2" failure.
                    deliver(response, data);
                }
            });
        }

        public <T> void execute(IResponse<T> response) {
            enqueue(response);
        }

        public <T> void request(IResponse<T> response) {
            enqueue(response);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(IResponse<T> response, Object data) {
        // The cast is erased at run time, so a parsed object that does not match T fails only
        // where the caller uses the value.
        response.onSuccess((T) data);
    }

    /** The T of the callback's IResponse&lt;T&gt;, or String when it is not recorded. */
    private static Type bodyType(IResponse<?> response) {
        // Only interfaces that the callback's own class implements directly are checked. new
        // IResponse<User>(){} gives User, while a lambda, or a class that gets IResponse through a
        // superclass, records no argument here and falls back to String.
        for (Type type : response.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }

    private static Object convert(String body, Type type) {
        // Type variables, wildcards and generic array types are neither Class nor
        // ParameterizedType, so they get the raw body, like String and Object.
        if (type == String.class || type == Object.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return body;
        }
        return JSON.parseObject(body, type);
    }
}
