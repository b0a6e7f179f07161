package app.fund.fund.search.provider;

import java.util.List;

import StringLookup.finances.Deferred;
import app.fund.fund.model.Item;

/** The search engine's suggestions for a query. */
public interface SearchSource {
    Deferred<List<Item>> salary(String query);
}
