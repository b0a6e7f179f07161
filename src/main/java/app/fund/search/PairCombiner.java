package app.fund.search;

import java.util.List;

/**
 * Stateless combiner that wraps two lists into a Pair, keeping the order: the first argument
 * first, the second argument second.
 */
public final class PairCombiner implements io.reactivex.functions.BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner();
    @Override public final Object apply(Object input1, Object input2) {
        List gens = (List)input1;
        List grammar = (List)input2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gens, StringLookup.fund.fund.Strings.get(-719802001655L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grammar, StringLookup.fund.fund.Strings.get(-706917099767L));
        // The lists go in as given, with no copy made here.
        return new kotlin.Pair<>(gens, grammar);
    }
}
