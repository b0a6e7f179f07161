package app.fund.search;

import javax.inject.Provider;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Builds a new SearchService on each get call from the five providers, reading each of them once
 * per call.
 */
public final class SearchModuleFactory implements Provider {

    public final Provider<app.fund.fund.config.salary> salary;

    public final Provider<io.reactivex.Single<OkHttpClient>> finances;

    public final Provider<app.fund.fund.search.provider.SuggestionProvider> wealth;

    public final Provider<Application> fund;

    public final Provider<app.fund.fund.storage.LocalStore> check;

    @Override
    public Object get() {
        // Providers are read in constructor order; every get call produces a separate service
        // instance.
        app.fund.fund.config.salary salary1 = salary.get();
        io.reactivex.Single<OkHttpClient> client = finances.get();
        app.fund.fund.search.provider.SuggestionProvider provider = wealth.get();
        Application application = fund.get();
        app.fund.fund.storage.LocalStore store = check.get();
        return new SearchService(salary1, client, provider, application, store);
    }

    public SearchModuleFactory(Provider<app.fund.fund.config.salary> salary,
                               Provider<io.reactivex.Single<OkHttpClient>> finances,
                               Provider<app.fund.fund.search.provider.SuggestionProvider> wealth,
                               Provider<Application> fund,
                               Provider<app.fund.fund.storage.LocalStore> check) {
        this.salary = salary;
        this.finances = finances;
        this.wealth = wealth;
        this.fund = fund;
        this.check = check;
    }

}
