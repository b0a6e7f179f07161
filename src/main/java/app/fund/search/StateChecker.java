/*
 * Maps each non-null Pair to Unit, discarding its halves, so a Pair stream can act as a bare
 * signal; a null Pair fails the null check.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

public final class StateChecker implements io.reactivex.functions.Function {

    public static final StateChecker INSTANCE = new StateChecker();

    @Override
    public final Object apply(Object input) {
        kotlin.Pair pair = (kotlin.Pair) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, Decoder.decode(-694032197879L));
        return kotlin.Unit.INSTANCE;
    }

}
