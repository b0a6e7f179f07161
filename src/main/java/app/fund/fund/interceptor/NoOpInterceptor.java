package app.fund.fund.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Passes every request on unchanged: the interceptor of a build that does not log. */
public final class NoOpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on untouched and the response comes back unchanged.
        return chain.proceed(chain.request());
    }
}
