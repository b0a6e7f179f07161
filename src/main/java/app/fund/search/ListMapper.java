/*
 * Supplies join window durations: whatever list arrives is only null-checked, and the result is
 * the stream mapped to Unit, so a window closes at that stream's next emission.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.List;

public final class ListMapper implements io.reactivex.functions.Function {

    public final io.reactivex.Observable stream;

    @Override
    public final Object apply(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) input, Decoder.decode(-732686903543L));
        return stream.map(ListChecker.INSTANCE);
    }

    public ListMapper(io.reactivex.Observable stream) {
        this.stream = stream;
    }

}
