package app.fund.search;

import StringLookup.fund.fund.wealth;

import java.util.List;

/**
 * Mapper that, for each non-null list it receives, maps the stream it was built with through
 * ListChecker, so every emission becomes Unit.
 */
public final class ListMapper implements io.reactivex.functions.Function {

    public final io.reactivex.Observable check;

    @Override
    public final Object apply(Object given0) {
        io.reactivex.Observable check = this.check;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) given0, wealth.salary(-732686903543L));
        return check.map(ListChecker.check);
    }

    public ListMapper(io.reactivex.Observable check) {
        this.check = check;
    }

}
