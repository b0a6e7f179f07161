/*
 * Builds an OkHttpClient like DayCachingClientFactory, but YearCacheInterceptor gets a 365-day
 * duration and the cache size is computed from 5 instead of 1. It is added as a network
 * interceptor, so it sees responses from the server and not those served from the cache.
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
 * Provides instance of OkHttpClient with year-long caching
 */

public final class YearCachingClientFactory implements Callable {
    public final Application application;

    public YearCachingClientFactory(Application application) {
        this.application = application;
    }

    @Override
    public final Object call() {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(-191347630467319L));
        // 365 days is 31,536,000 seconds.
        long yearCacheDuration = TimeUnit.DAYS.toSeconds(365L);
        YearCacheInterceptor yearCacheInterceptor = new YearCacheInterceptor(yearCacheDuration);
        File httpCacheDir = new File(application.getCacheDir(), StringDecoder.decode(-191429234845943L));
        return (new OkHttpClient.Builder())
                .cache(new Cache(httpCacheDir, ByteSizes.toBytes(5L)))
                .addNetworkInterceptor(yearCacheInterceptor)
                .proxy(Proxy.NO_PROXY)
                .build();
    }
}
