/*
 * Builds a SearchService from five injected providers. Each get call takes one value from every
 * provider, in the order config, client, suggestion provider, application, store, and passes them
 * to the constructor. Nothing is cached here, so every call returns a new service and calls all
 * the providers again.
 */
package app.fund.search;

import javax.inject.Provider;

import android.app.Application;

import okhttp3.OkHttpClient;

public final class SearchModuleFactory implements Provider {

    public final Provider<app.fund.fund.config.SuggestionConfig> configProvider;

    public final Provider<io.reactivex.Single<OkHttpClient>> clientProvider;

    public final Provider<app.fund.fund.search.provider.SuggestionProvider> suggestionsProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<app.fund.fund.storage.LocalStore> storeProvider;

    @Override
    public Object get() {
        app.fund.fund.config.SuggestionConfig config = configProvider.get();
        io.reactivex.Single<OkHttpClient> client = clientProvider.get();
        app.fund.fund.search.provider.SuggestionProvider provider = suggestionsProvider.get();
        Application application = applicationProvider.get();
        app.fund.fund.storage.LocalStore store = storeProvider.get();
        return new SearchService(config, client, provider, application, store);
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public SearchModuleFactory(Provider<app.fund.fund.config.SuggestionConfig> configProvider,
                               Provider<io.reactivex.Single<OkHttpClient>> clientProvider,
                               Provider<app.fund.fund.search.provider.SuggestionProvider> suggestionsProvider,
                               Provider<Application> applicationProvider,
                               Provider<app.fund.fund.storage.LocalStore> storeProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.suggestionsProvider = suggestionsProvider;
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

}
