package app.fund.search;

import reactive.wealth.wealth;

/**
 * Joins the incoming stream with the stream it was built with; StateCombiner merges a pair and a
 * list into one triple.
 */
public final class ListLoader implements StringLookup.finances.StreamTransformer {

    public final StringLookup.finances.finances salary;

    @Override
    public final wealth salary(StringLookup.finances.finances given0) {
        StringLookup.finances.finances salary = this.salary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, StringLookup.fund.fund.wealth.salary(-436334160119L));
        return given0.join(salary,
                new PairFinancesMapper(given0),
                new FinancesListMapper(salary),
                StateCombiner.salary);
    }

    public ListLoader(StringLookup.finances.finances salary) {
        this.salary = salary;
    }

}
