package app.fund.fund.search.provider;

import java.util.List;

import app.fund.fund.model.Item;
import io.reactivex.Single;

/** The search engine's suggestions for a query. */
public interface SearchSource {
    /**
     * Emits the whole list at once, or an error.
     */
    Single<List<Item>> search(String query);
}
