/*
 * Supplies SourceResolver instances for dependency injection. Each get() call pulls one value from
 * each of the five stored providers and passes them to the SourceResolver constructor. Nothing is
 * cached, so every get() builds a new SourceResolver and asks every provider again. The class
 * implements the raw Provider type, so get() returns Object and a caller must cast the result.
 */
package app.fund.fund.fetch;

import io.reactivex.Single;

import app.finance.core.config.AppConfigHolder;
import app.finance.core.settings.Config;

import android.app.Application;
import android.content.res.AssetManager;

import okhttp3.OkHttpClient;

/**
 * Builds a SourceResolver from its provided dependencies.
 */
public final class SourceResolverFactory
        implements javax.inject.Provider {

    public final javax.inject.Provider<AppConfigHolder>                   configHolderProvider;
    public final javax.inject.Provider<AssetManager>                      assetManagerProvider;
    public final javax.inject.Provider<Config>                            configProvider;
    /**
     * The client comes wrapped in Single rather than as a bare OkHttpClient, and
     * SourceResolver receives it in that wrapped form.
     */
    public final javax.inject.Provider<Single<OkHttpClient>>     clientProvider;
    public final javax.inject.Provider<Application>                       applicationProvider;

    /**
     * The constructor only stores the providers and never calls them, so no dependency has to
     * exist yet when the factory is built.
     */
    public SourceResolverFactory(
            javax.inject.Provider<AppConfigHolder>               configHolderProvider,
            javax.inject.Provider<AssetManager>                  assetManagerProvider,
            javax.inject.Provider<Config>                        configProvider,
            javax.inject.Provider<Single<OkHttpClient>> clientProvider,
            javax.inject.Provider<Application>                   applicationProvider) {

        this.configHolderProvider = configHolderProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.configProvider       = configProvider;
        this.clientProvider       = clientProvider;
        this.applicationProvider  = applicationProvider;
    }

    @Override
    public Object get() {
        // Arguments go in constructor order: config holder, asset manager, config, the
        // Single-wrapped client, application. The client argument is still an unresolved Single
        // here.
        return new SourceResolver(
                configHolderProvider.get(),
                assetManagerProvider.get(),
                configProvider.get(),
                clientProvider.get(),
                applicationProvider.get()
        );
    }
}
