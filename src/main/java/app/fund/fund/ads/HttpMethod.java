package app.fund.fund.ads;

import android.content.Context;

/** One GET to the app's server (through UrlFetcher); the callback hears on the main thread whether it succeeded. */
public final class HttpMethod {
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
        new UrlFetcher(context, url, new UrlFetcher.FetchCallback() {
            @Override
            public void onSuccess(String body) {
                // A failed fetch also reports a null body first, then its error.
                if (body != null) {
                    // A success gives onSuccess then onFinished(true), and a failure gives
                    // onFailure then onFinished(false), so onFinished is heard once either way.
                    callback.onSuccess();
                    callback.onFinished(true);
                }
            }

            @Override
            public void onError(String message) {
                callback.onFailure();
                callback.onFinished(false);
            }

            // Progress is not passed on to the callback.
            @Override
            public void onProgress(int percent) {
            }
        }).fetch();
    }
}
