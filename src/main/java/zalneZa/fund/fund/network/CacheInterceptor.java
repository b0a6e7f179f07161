package zalneZa.fund.fund.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** A network interceptor that makes every response cacheable for the given number of seconds. */
public class CacheInterceptor implements Interceptor {
    /**
     * Seconds, written as is into max-age; zero makes every response stale at once.
     */
    public final long maxAgeSeconds;

    public CacheInterceptor(long maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + maxAgeSeconds)
                .build();
    }
}
