/*
 * Collects the Application and AppConfig through chained setters. build() then passes both to
 * checkBuilderRequirement and creates an AppComponent with a fresh NetworkModule.
 */
package zalneZa.fund.fund.network;

import android.app.Application;

import app.fund.fund.config.AppConfig;

public final class NetworkComponentBuilder implements Component.Builder {
    public Application application;
    public AppConfig appConfig;

    public NetworkComponentBuilder() {
    }

    /**
     * The module argument is ignored, so this behaves like the no-argument constructor.
     */
    public NetworkComponentBuilder(EmptyModule emptyModule) {
    }

    @Override
    public Component.Builder application(Application application) {
        this.application = application;
        return this;
    }

    @Override
    public Component.Builder appConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
        return this;
    }

    @Override
    public Component build() {
        check.fund.finances.finances.wealth.PrefsStore.checkBuilderRequirement(application, Application.class);
        check.fund.finances.finances.wealth.PrefsStore.checkBuilderRequirement(appConfig, AppConfig.class);
        // Each build() creates its own NetworkModule, so separately built components get separate
        // module instances.
        return new AppComponent(new NetworkModule(), application, appConfig, null);
    }
}
