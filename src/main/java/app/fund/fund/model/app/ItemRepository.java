package app.fund.fund.model.app;

import java.util.List;

import StringLookup.finances.Deferred;
import app.fund.fund.model.Item;

/** The stored pages the suggestion list knows: those whose URL holds a query. */
public interface ItemRepository {
    /** The stored items for the query. */
    Deferred<List<Item>> fund(String query);
}
