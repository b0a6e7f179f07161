/*
 * Turns each query string into a cold Observable that runs a SearchCallable against the adapter
 * when subscribed, so the search runs on whatever scheduler the subscriber picks.
 */
package app.fund.search;

import StringLookup.fund.fund.Decoder;

import java.util.Objects;

public final class SearchFactory implements io.reactivex.functions.Function {

    public final ListAdapter adapter;

    @Override
    public final Object apply(Object input) {
        String s = (String) input;
        // Fails at once if the adapter is missing, before any Observable is built.
        Objects.requireNonNull(adapter);
        SearchCallable callable = new SearchCallable(adapter, s);
        io.reactivex.internal.operators.observable.ObservableFromCallable source = new io.reactivex.internal.operators.observable.ObservableFromCallable<>(callable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, Decoder.decode(-2029767026935L));
        return source;
    }

    public SearchFactory(ListAdapter adapter) {
        this.adapter = adapter;
    }

}
