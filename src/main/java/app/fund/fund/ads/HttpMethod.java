package app.fund.fund.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One GET to the app's server; the callback hears on the main thread whether it answered with success. */
public final class HttpMethod {
    private static final OkHttpClient client = new OkHttpClient();

    public final Context context;
    public final String url;
    public final OnResponseCallback callback;

    public HttpMethod(Context context, String url, OnResponseCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    public interface OnResponseCallback {
        void onSuccess();

        void onFailure();

        void onFinished(boolean success);
    }

    /** Sends the request; the argument is unused. */
    public void execute(Object unused) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> report(false));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> report(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean success = response.isSuccessful();
                response.close();
                main.post(() -> report(success));
            }
        });
    }

    private void report(boolean success) {
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
        callback.onFinished(success);
    }
}
