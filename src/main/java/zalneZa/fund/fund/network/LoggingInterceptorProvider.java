/*
 * Chooses the HTTP interceptor for the API client from the injected AppConfig. DEBUG builds get an
 * HttpLoggingInterceptor and every other build type gets a NoOpInterceptor. A new instance is made
 * on each get().
 */
package zalneZa.fund.fund.network;

import java.util.Objects;

import app.fund.fund.config.AppConfig;
import app.fund.fund.config.BuildType;
import app.fund.fund.interceptor.HttpLoggingInterceptor;
import app.fund.fund.interceptor.NoOpInterceptor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import runtime.fund.fund.StringDecoder;

/**
 * Provider of logging interceptor for api
 */

public final class LoggingInterceptorProvider implements Provider {
    public final NetworkModule networkModule;
    public final Provider<AppConfig> appConfigProvider;

    public LoggingInterceptorProvider(NetworkModule networkModule, Provider<AppConfig> appConfigProvider) {
        this.networkModule = networkModule;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        // The config is fetched before the module check, so the config provider runs even when the
        // module is null.
        AppConfig config = appConfigProvider.get();
        Objects.requireNonNull(networkModule);
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(-191897386281207L));
        return config.buildType == BuildType.DEBUG ?
                new HttpLoggingInterceptor() :
                new NoOpInterceptor();
    }
}
