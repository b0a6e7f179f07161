/*
 * Replaces the adapter's full item list with each received list, refilling the same allItems
 * object in place, so later SearchCallable passes read the new items.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.List;

public final class ListReplacer implements io.reactivex.functions.Consumer {

    public final ListAdapter adapter;

    @Override
    public final void accept(Object input) {
        List list = (List) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, Decoder.decode(-1106349058295L));
        adapter.allItems.clear();
        adapter.allItems.addAll(list);
    }

    public ListReplacer(ListAdapter adapter) {
        this.adapter = adapter;
    }

}
