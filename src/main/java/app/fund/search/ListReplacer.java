package app.fund.search;

import StringLookup.fund.fund.wealth;

import java.util.List;

/**
 * Replaces all items in place with the received list; the clear and add together require a
 * non-null list.
 */
public final class ListReplacer implements io.reactivex.functions.Consumer {

    public final ListAdapter check;

    @Override
    public final void accept(Object given0) {
        ListAdapter check = this.check;
        List list = (List) given0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(check, wealth.salary(-1106349058295L));
        check.allItems.clear();
        check.allItems.addAll(list);
    }

    public ListReplacer(ListAdapter check) {
        this.check = check;
    }

}
