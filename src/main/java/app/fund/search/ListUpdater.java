/*
 * Sets the adapter's shown items and refreshes the view only when something changed.
 */
package app.fund.search;

import java.util.List;

public final class ListUpdater implements io.reactivex.functions.Consumer {

    public final ListAdapter adapter;

    @Override
    public final void accept(Object input) {
        List list = (List) input;
        // A null list keeps the current items but still forces a refresh, while a list equal by
        // equals to the shown one triggers nothing.
        if (list == null) {
            adapter.notifyDataSetChanged();
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(list, adapter.items)) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }

    public ListUpdater(ListAdapter adapter) {
        this.adapter = adapter;
    }

}
