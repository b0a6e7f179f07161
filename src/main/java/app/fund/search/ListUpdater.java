package app.fund.search;

import java.util.List;

/**
 * Skips refreshing when an equal list arrives again; a null argument only triggers a refresh and
 * keeps the current items.
 */
public final class ListUpdater implements io.reactivex.functions.Consumer {

    public final ListAdapter check;

    @Override
    public final void accept(Object given0) {
        ListAdapter check = this.check;
        List list = (List) given0;
        if (list == null) {
            check.notifyDataSetChanged();
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(list, check.items)) {
            check.items = list;
            check.notifyDataSetChanged();
        }
    }

    public ListUpdater(ListAdapter check) {
        this.check = check;
    }

}
