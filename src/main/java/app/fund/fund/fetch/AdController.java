package app.fund.fund.fetch;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;

import app.finance.core.config.AppConfigHolder;
import app.finance.core.settings.Config;

import android.app.Application;
import android.content.res.AssetManager;

import okhttp3.OkHttpClient;

/**
 * Builds a SourceResolver from its provided dependencies.
 */
public final class AdController
        implements QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth {

    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<AppConfigHolder>                   configHolderProvider;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<AssetManager>                      assetManagerProvider;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Config>                            configProvider;
    /**
     * The client comes wrapped in xVcmEce4K7MkMeZ rather than as a bare OkHttpClient, and
     * SourceResolver receives it in that wrapped form.
     */
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<xVcmEce4K7MkMeZ<OkHttpClient>>     clientProvider;
    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application>                       applicationProvider;

    public AdController(
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<AppConfigHolder>               configHolderProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<AssetManager>                  assetManagerProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Config>                        configProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<xVcmEce4K7MkMeZ<OkHttpClient>> clientProvider,
            QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<Application>                   applicationProvider) {

        this.configHolderProvider = configHolderProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.configProvider       = configProvider;
        this.clientProvider       = clientProvider;
        this.applicationProvider  = applicationProvider;
    }

    /**
     * Every call reads all five providers anew and builds a fresh SourceResolver; instances are
     * never cached here. Any provider that fails makes get fail with no resolver built. The
     * arguments are passed in the order the SourceResolver constructor expects, so reordering them
     * would mismatch dependencies that share a type.
     */
    @Override
    public Object get() {
        return new SourceResolver(
                configHolderProvider.get(),
                assetManagerProvider.get(),
                configProvider.get(),
                clientProvider.get(),
                applicationProvider.get()
        );
    }
}
