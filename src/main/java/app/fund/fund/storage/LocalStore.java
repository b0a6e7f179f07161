/*
 * Serves stored pages from the history's URLs. Each find rebuilds the page list inside the Single:
 * it reverses the URL order and drops repeats with a LinkedHashSet, which keeps each URL's first
 * place. It then keeps the pages whose full URL contains the query.
 */
package app.fund.fund.storage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.fund.fund.model.Item;
import app.fund.fund.model.app.ItemRepository;
import app.fund.fund.model.wealth.SearchItem;
import fund.browser.wealth.history.HistoryModel;
import io.reactivex.Single;

/** The search list's repository over the history: newest pages first, each once. */
public final class LocalStore implements ItemRepository {
    public final HistoryModel history;

    public LocalStore(HistoryModel history) {
        this.history = history;
    }

    private List<SearchItem> pages() {
        List<String> urls = new ArrayList<>(history.urls());
        java.util.Collections.reverse(urls);
        List<SearchItem> pages = new ArrayList<>();
        for (String url : new LinkedHashSet<>(urls)) {
            pages.add(new SearchItem(url.replaceFirst("^[a-z]+://(www\\.)?", ""), url));
        }
        return pages;
    }

    @Override
    public Single<List<Item>> find(String query) {
        // Nothing is read until subscription, on the subscriber's scheduler.
        return Single.fromCallable(() -> {
            List<Item> stored = new ArrayList<>();
            for (SearchItem page : pages()) {
                // An empty query matches nothing, though every URL contains "".
                if (!query.isEmpty() && page.url.contains(query)) {
                    stored.add(page);
                }
            }
            return stored;
        });
    }
}
