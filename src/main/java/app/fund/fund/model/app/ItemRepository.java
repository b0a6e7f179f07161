package app.fund.fund.model.app;

import java.util.List;

import StringLookup.finances.Deferred;
import app.fund.fund.model.Item;
import app.fund.fund.model.wealth.SearchItem;

/** The pages the suggestion list knows: all of them, and those whose URL holds a query. */
public interface ItemRepository {
    Deferred<List<SearchItem>> all();

    /** The stored items for the query. */
    Deferred<List<Item>> fund(String query);
}
