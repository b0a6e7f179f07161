/*
 * Builds an OkHttpClient whose network responses pass through DayCacheInterceptor with a one-day
 * duration and are stored in a disk cache under the app's cache directory. Each call() creates a
 * new client and a new Cache over the same directory.
 */
package zalneZa.fund.fund.network;

import android.app.Application;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.fund.fund.util.ByteSizes;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import runtime.fund.fund.StringDecoder;

/**
 * Provides instance of OkHttpClient with day-long caching
 */

public final class DayCachingClientFactory implements Callable {
    public final Application application;

    public DayCachingClientFactory(Application application) {
        this.application = application;
    }

    @Override
    public final Object call() {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-191648278178039L));
        // One day converts to 86,400 seconds.
        long dayCacheDuration = TimeUnit.DAYS.toSeconds(1L);
        DayCacheInterceptor dayCacheInterceptor = new DayCacheInterceptor(dayCacheDuration);
        File httpCacheDir = new File(application.getCacheDir(), StringDecoder.decode(-191592443603191L));
        // Proxy.NO_PROXY makes OkHttp connect directly and ignore the system's proxy selector.
        return new OkHttpClient.Builder().cache(new Cache(httpCacheDir, ByteSizes.toBytes(1L))).addNetworkInterceptor(dayCacheInterceptor).proxy(Proxy.NO_PROXY).build();
    }
}
