package app.fund.fund.model.app;

import java.util.List;

import app.fund.fund.model.Item;
import io.reactivex.Single;

/** The stored pages the suggestion list knows: those whose URL holds a query. */
public interface ItemRepository {
    /** The stored items for the query. */
    Single<List<Item>> find(String query);
}
