package app.fund.search;

import io.reactivex.Observable;

import java.util.List;

/**
 * Ignores the incoming list's contents and re-runs the held transformer with UnitMapper.
 */
public final class ImageMapper implements io.reactivex.functions.Function {
    public final Observable stream;
    public ImageMapper(Observable stateTransformer) { this.stream = stateTransformer; }

    @Override public final Object apply(Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List)input, StringLookup.fund.fund.Strings.get(-621017753847L));
        // The result depends only on the transformer's state, not on the input.
        return this.stream.map(UnitMapper.INSTANCE);
    }
}
