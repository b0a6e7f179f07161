/*
 * Turns a stream of query strings into Triples of local, stored and remote result lists. Each of
 * the three query chains subscribes to the incoming stream on its own and uses a switch map, so a
 * new query drops the pending work of the previous one.
 */
package app.fund.search;

import io.reactivex.ObservableSource;

public final class StateLoader implements io.reactivex.ObservableTransformer {

    public final ListAdapter adapter;

    // Local matches are joined with the repository results, then with the search source results.
    @Override
    public final ObservableSource apply(io.reactivex.Observable upstream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringLookup.fund.fund.Decoder.decode(-487873767671L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, StringLookup.fund.fund.Decoder.decode(-45492136183L));
        app.fund.fund.search.provider.SearchSource searchSource = adapter.searchSource;
        io.reactivex.Observable searched = upstream.switchMapSingle((io.reactivex.functions.Function<String, io.reactivex.Single>) (query) -> searchSource.search(query));
        io.reactivex.Scheduler scheduler = adapter.scheduler;
        // The scheduler is a late-set adapter property, and an unset one throws after searchSource
        // has already been read.
        if (scheduler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringLookup.fund.fund.Decoder.decode(-3245242771703L));
            throw null;
        }
        io.reactivex.Observable searchedInBackground = searched.subscribeOn(scheduler);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // On error this chain emits one empty list and then completes, so later queries get no
        // remote results; share lets ListLoader's subscribers reuse one upstream search.
        io.reactivex.Observable suggestions = searchedInBackground.onErrorReturnItem(emptyList).share();
        // Local searches run on the adapter's local scheduler, and SearchFactory defers each
        // search until this subscription reaches it.
        io.reactivex.Observable localMatches = upstream.switchMap(new SearchFactory(adapter))
                .subscribeOn(adapter.localScheduler())
                .onErrorReturnItem(emptyList)
                .share();
        app.fund.fund.model.app.ItemRepository repository = adapter.repository;
        if (repository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringLookup.fund.fund.Decoder.decode(-3056264210679L));
            throw null;
        }
        io.reactivex.Observable stored = upstream.switchMapSingle((io.reactivex.functions.Function<String, io.reactivex.Single>) (query) -> repository.find(query))
                .subscribeOn(adapter.localScheduler());
        // Starting with an empty list gives the join a stored-results item before the repository
        // answers, so local matches combine with it at once until the first real result closes
        // that window.
        io.reactivex.Observable storedAfterEmpty = io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust(emptyList), stored).share();
        return localMatches.join(storedAfterEmpty, new ImageMapper(localMatches), new ListMapper(storedAfterEmpty),
                PairCombiner.INSTANCE)
                .compose(new ListLoader(suggestions));
    }

    public StateLoader(ListAdapter adapter) {
        this.adapter = adapter;
    }

}
