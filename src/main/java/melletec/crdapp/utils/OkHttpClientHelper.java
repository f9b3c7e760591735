/*
 * Lazily built singleton wrapping one OkHttpClient, so every request shares its connection pool
 * and dispatcher. getRequest enqueues the call and returns at once. OkHttp runs the callbacks on a
 * background thread, where the body is read, and the outcome is then posted to the main looper.
 */
package melletec.crdapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared OkHttp client for plain GETs; results come back on the main thread.
 */
public class OkHttpClientHelper {

    public interface ResponseCallback {
        /**
         * @param response the body, or null when the request failed or was not successful.
         */
        void onResponse(String response);
    }

    private static OkHttpClientHelper instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpClientHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpClientHelper();
        }
        return instance;
    }

    public void getRequest(String url, final ResponseCallback callback) {
        Request request = new Request.Builder().url(URLConstant.server(url)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onResponse(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only successful responses with a body yield text; a 404, for example, reports
                // null just as a network failure does.
                String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                // The body is read into a String first, so closing here only releases the
                // connection and loses nothing.
                response.close();
                mainHandler.post(() -> callback.onResponse(body));
            }
        });
    }
}
