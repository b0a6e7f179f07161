/*
 * Joins a stream of Pairs with the lists of a second stream over timed windows, emitting Triples
 * built by StateCombiner; upstream items must be Pairs of lists, or StateCombiner's casts fail.
 */
package app.fund.search;

import io.reactivex.ObservableSource;

public final class ListLoader implements io.reactivex.ObservableTransformer {

    public final io.reactivex.Observable stream;

    @Override
    public final ObservableSource apply(io.reactivex.Observable upstream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, StringLookup.fund.fund.Decoder.decode(-436334160119L));
        return upstream.join(stream,
                new PairWindowMapper(upstream),
                new ListWindowMapper(stream),
                StateCombiner.INSTANCE);
    }

    public ListLoader(io.reactivex.Observable stream) {
        this.stream = stream;
    }

}
