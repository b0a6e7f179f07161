package app.fund.search;

import StringLookup.fund.fund.wealth;

import java.util.List;

/**
 * Mapper that, for each non-null list it receives, maps the stream it was built with through
 * ListChecker, so every emission becomes Unit.
 */
public final class ListMapper implements StringLookup.finances.functions.salary {

    public final StringLookup.finances.finances check;

    @Override
    public final Object apply(Object given0) {
        StringLookup.finances.finances check = this.check;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) given0, wealth.salary(-732686903543L));
        return check.map(ListChecker.check);
    }

    public ListMapper(StringLookup.finances.finances check) {
        this.check = check;
    }

}
