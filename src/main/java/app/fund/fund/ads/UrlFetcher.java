/*
 * Fetches the text at a URL with one shared OkHttp client and reports the outcome to a
 * FetchCallback on the main thread. fetch builds the request and enqueues a Request, and OkHttp
 * then calls onResponse or onFailure on its own thread. Request posts every result to the main
 * looper. A non-success status, a missing body, a read error or a malformed URL all take the same
 * failure path.
 */
package app.fund.fund.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Fetches the text at a URL and hands it to its callback on the main thread. */
public class UrlFetcher {
    /**
     * Shared by every fetcher, so all fetches reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public final Context context;
    public final String url;
    public final FetchCallback callback;

    public UrlFetcher(Context context, String url, FetchCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    public void fetch() {
        Request request = new Request(this);
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL, before any call is made.
            client.newCall(new okhttp3.Request.Builder().url(url).build()).enqueue(request);
        } catch (IllegalArgumentException e) {
            // Called here on the caller's thread with a null Call, so the failure still reaches
            // the callback on the main thread.
            request.onFailure(null, new IOException("Not a URL: " + url, e));
        }
    }

    /** What a fetch reports: the body (null when it failed), the failure, its progress. */
    public interface FetchCallback {
        void onSuccess(String body);

        void onError(String message);

        void onProgress(int percent);
    }

    /** One fetch in flight; its failure goes to the callback through FetchFailureTask. */
    public static final class Request implements Callback {
        public final UrlFetcher fetcher;
        private final Handler main = new Handler(Looper.getMainLooper());

        public Request(UrlFetcher fetcher) {
            this.fetcher = fetcher;
        }

        @Override
        public void onFailure(Call call, IOException error) {
            main.post(new FetchFailureTask(this, error));
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The try-with-resources block closes the body on success and on every failure.
            try (ResponseBody body = response.body()) {
                if (!response.isSuccessful() || body == null) {
                    // Thrown into the catch below, so an HTTP error status ends up on the same
                    // path as a network error.
                    throw new IOException("HTTP " + response.code());
                }
                // Reads the whole body on OkHttp's thread, so the main thread does no I/O.
                String text = body.string();
                main.post(() -> {
                    fetcher.callback.onProgress(100);
                    fetcher.callback.onSuccess(text);
                });
            } catch (IOException error) {
                onFailure(call, error);
            }
        }
    }
}
