/*
 * Bundles the suggestion setting, an HTTP client, a suggestion provider, the Application and the
 * LocalStore, and acts as the adapter's SearchSource. Of these, search itself uses only the
 * provider.
 */
package app.fund.search;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.fund.fund.model.Item;
import app.fund.fund.search.provider.SearchSource;
import app.fund.fund.search.provider.SuggestionProvider;
import app.fund.fund.storage.LocalStore;
import io.reactivex.Single;
import okhttp3.OkHttpClient;

/** What the suggestion list draws on: the setting, the engine's suggestions and the stored pages. */
public final class SearchService implements SearchSource {
    public final app.fund.fund.config.SuggestionConfig config;
    public final Single<OkHttpClient> client;
    public final SuggestionProvider provider;
    public final Application application;
    public final LocalStore store;

    public SearchService(app.fund.fund.config.SuggestionConfig config, Single<OkHttpClient> client, SuggestionProvider provider,
                         Application application, LocalStore store) {
        this.config = config;
        this.client = client;
        this.provider = provider;
        this.application = application;
        this.store = store;
    }

    @Override
    public Single<List<Item>> search(String query) {
        // Java generics do not treat List<SuggestionItem> as a List<Item>, though each element is
        // an Item, so the list is copied. An empty result stays empty.
        return provider.resultsForSearch(query).map(items -> new ArrayList<Item>(items));
    }
}
