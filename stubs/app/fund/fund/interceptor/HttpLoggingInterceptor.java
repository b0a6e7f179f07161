package app.fund.fund.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Renamed library class: OkHttp's HttpLoggingInterceptor (final, so handed on to), logging whole requests and responses. */
public final class HttpLoggingInterceptor implements Interceptor {
    /**
     * Always logs bodies; OkHttp's own interceptor starts at Level.NONE.
     */
    private final okhttp3.logging.HttpLoggingInterceptor interceptor =
            new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
