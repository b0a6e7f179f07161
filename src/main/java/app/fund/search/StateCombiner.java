/*
 * Serves as the join result selector for ListLoader, flattening a Pair of lists and a further list
 * into one Triple in that order.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.List;

public final class StateCombiner implements io.reactivex.functions.BiFunction {

    public static final StateCombiner INSTANCE = new StateCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        kotlin.Pair pair = (kotlin.Pair) first;
        List list = (List) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, Decoder.decode(-277420370167L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, Decoder.decode(-449219062007L));
        // Both halves are cast to List, so a Pair holding anything else fails here; Pair(a, b)
        // with list c gives Triple(a, b, c).
        List firstList = (List) pair.getFirst();
        List secondList = (List) pair.getSecond();
        return new kotlin.Triple<>(firstList, secondList, list);
    }

}
