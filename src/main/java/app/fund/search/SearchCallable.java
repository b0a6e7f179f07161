/*
 * Computes local suggestions for one query from the adapter's full item list, reading the result
 * cap from the config. SearchFactory wraps it in an Observable, so the work runs only on
 * subscription.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class SearchCallable implements Callable {

    public final ListAdapter adapter;

    public final String query;

    // Items matched by name come first, then items matched on their second field;
    // duplicates are dropped and the result is capped.
    @Override
    public final Object call() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, Decoder.decode(-1213723240695L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, Decoder.decode(-1183658469623L));
        app.fund.fund.config.SuggestionConfig config = adapter.config;
        // The config is a late-set property, so reading it before it is set throws instead of
        // searching.
        if (config == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Decoder.decode(-3571660286199L));
            throw null;
        }
        // Result cap is the suggestion count plus three; for example, a value of 5 keeps at most 8
        // items.
        int limit = config.getSuggestionCount().count + 3;
        ArrayList byName = new ArrayList<>();
        for (Object element : adapter.allItems) {
            String name = ((app.fund.fund.model.wealth.SearchItem) element).name;
            Locale locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, Decoder.decode(-1291032652023L));
            // Only the name is lowercased, with the default locale, and the query is compared as
            // given, so name "Gold" matches query "go" but not "Go".
            String lowerName = name.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerName, Decoder.decode(-1372637030647L));
            if (kotlin.text.StringsKt.startsWith(lowerName, query, false)) {
                byName.add(element);
            }
        }
        ArrayList byUrl = new ArrayList<>();
        for (Object element : adapter.allItems) {
            // URL matching is a case-sensitive substring test, so the query may appear anywhere in
            // the URL, not only at its start.
            if (kotlin.text.StringsKt.contains(((app.fund.fund.model.wealth.SearchItem) element).url, query, false)) {
                byUrl.add(element);
            }
        }
        List both = kotlin.collections.CollectionsKt.plus(byName, byUrl);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(both, "<this>");
        // toMutableSet keeps first-insertion order, so an item found both ways keeps its name
        // position; with limit 8, 6 name hits and 4 URL hits sharing 2 give 8 distinct items, all
        // kept, and a negative limit makes take throw.
        return kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(both)), limit);
    }

    public SearchCallable(ListAdapter adapter, String query) {
        this.adapter = adapter;
        this.query = query;
    }

}
