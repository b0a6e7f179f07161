package app.fund.search;

import io.reactivex.ObservableSource;

/**
 * Joins the incoming stream with the stream it was built with; StateCombiner merges a pair and a
 * list into one triple.
 */
public final class ListLoader implements io.reactivex.ObservableTransformer {

    public final io.reactivex.Observable salary;

    @Override
    public final ObservableSource apply(io.reactivex.Observable given0) {
        io.reactivex.Observable salary = this.salary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, StringLookup.fund.fund.wealth.salary(-436334160119L));
        return given0.join(salary,
                new PairFinancesMapper(given0),
                new FinancesListMapper(salary),
                StateCombiner.salary);
    }

    public ListLoader(io.reactivex.Observable salary) {
        this.salary = salary;
    }

}
