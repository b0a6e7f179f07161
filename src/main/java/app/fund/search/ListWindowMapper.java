package app.fund.search;

import io.reactivex.Observable;

import java.util.List;

/**
 * Ignores the incoming list's contents and re-runs the held transformer with ListResetter.
 */
public final class ListWindowMapper implements io.reactivex.functions.Function {
    public final Observable stream;
    public ListWindowMapper(Observable stateTransformer) { this.stream = stateTransformer; }

    @Override public final Object apply(Object input) {
        // A null list throws NullPointerException. Otherwise the input only passes this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List)input, StringLookup.fund.fund.Strings.get(-290305272055L));
        // The output depends only on the transformer's state.
        return this.stream.map(ListResetter.INSTANCE);
    }
}
