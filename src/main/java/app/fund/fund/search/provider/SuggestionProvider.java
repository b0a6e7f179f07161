/*
 * One call that delivers a search engine's suggestions for the raw query once, as a Single.
 */
package app.fund.fund.search.provider;

import java.util.List;

import browser.fund.fund.model.SuggestionItem;
import io.reactivex.Single;

/** A search engine's suggestion provider (fund.fund.suggest.provider.BaseSuggestionProvider). */
public interface SuggestionProvider {
    Single<List<SuggestionItem>> resultsForSearch(String rawQuery);
}
