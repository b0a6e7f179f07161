/*
 * Turns each Pair emission into the held stream mapped through StateChecker, and only null-checks
 * the pair without reading its contents.
 */
package app.fund.search;

import io.reactivex.Observable;

public final class PairWindowMapper implements io.reactivex.functions.Function {
    public final Observable stream;
    public PairWindowMapper(Observable stateTransformer) { this.stream = stateTransformer; }

    @Override public final Object apply(Object input) {
        // The cast fails with ClassCastException if the input is not a Pair.
        kotlin.Pair pair = (kotlin.Pair)input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.stream, StringLookup.fund.fund.Strings.get(-818586249463L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, StringLookup.fund.fund.Strings.get(-316075075831L));
        // Each call returns a new mapped Observable rather than a plain value, so callers must
        // flatten or subscribe to it.
        return this.stream.map(StateChecker.INSTANCE);
    }
}
