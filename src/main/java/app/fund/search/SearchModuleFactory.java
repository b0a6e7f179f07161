package app.fund.search;

import inject.fund.wealth;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Builds a new SearchService on each get call from the five providers, reading each of them once
 * per call.
 */
public final class SearchModuleFactory implements wealth {

    public final wealth<app.fund.fund.config.salary> salary;

    public final wealth<StringLookup.finances.Deferred<OkHttpClient>> finances;

    public final wealth<app.fund.fund.search.provider.SuggestionProvider> wealth;

    public final wealth<Application> fund;

    public final wealth<app.fund.fund.storage.LocalStore> check;

    @Override
    public Object get() {
        // Providers are read in constructor order; every get call produces a separate service
        // instance.
        app.fund.fund.config.salary salary1 = salary.get();
        StringLookup.finances.Deferred<OkHttpClient> client = finances.get();
        app.fund.fund.search.provider.SuggestionProvider provider = wealth.get();
        Application application = fund.get();
        app.fund.fund.storage.LocalStore store = check.get();
        return new SearchService(salary1, client, provider, application, store);
    }

    public SearchModuleFactory(wealth<app.fund.fund.config.salary> salary,
                               wealth<StringLookup.finances.Deferred<OkHttpClient>> finances,
                               wealth<app.fund.fund.search.provider.SuggestionProvider> wealth,
                               wealth<Application> fund,
                               wealth<app.fund.fund.storage.LocalStore> check) {
        this.salary = salary;
        this.finances = finances;
        this.wealth = wealth;
        this.fund = fund;
        this.check = check;
    }

}
