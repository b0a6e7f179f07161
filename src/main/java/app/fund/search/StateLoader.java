package app.fund.search;

import io.reactivex.ObservableSource;

public final class StateLoader implements io.reactivex.ObservableTransformer {

    public final ListAdapter salary;

    // Local matches are joined with the repository results, then with the search source results.
    @Override
    public final ObservableSource apply(io.reactivex.Observable given0) {
        ListAdapter salary1 = this.salary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salary1, StringLookup.fund.fund.wealth.salary(-487873767671L));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, StringLookup.fund.fund.wealth.salary(-45492136183L));
        app.fund.fund.search.provider.SearchSource searchSource = salary1.searchSource;
        // switchMap drops the provider results for the previous query once a new query arrives.
        io.reactivex.Observable finances2 = given0.switchMapSingle((io.reactivex.functions.Function<String, io.reactivex.Single>) (given0x) -> searchSource.salary(given0x));
        io.reactivex.Scheduler scheduler = salary1.scheduler;
        if (scheduler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringLookup.fund.fund.wealth.salary(-3245242771703L));
            throw null;
        }
        io.reactivex.Observable finances3 = finances2.subscribeOn(scheduler);
        kotlin.collections.EmptyList check1 = kotlin.collections.EmptyList.INSTANCE;
        // If this stream fails it emits one empty list instead and ends; share lets one upstream
        // serve every subscriber.
        io.reactivex.Observable finances4 = finances3.onErrorReturnItem(check1).share();
        // Local matches for each query; a failure also turns into an empty list, so a local error
        // never ends the combined output.
        io.reactivex.Observable finances5 = given0.switchMap(new SearchFactory(salary1))
                .subscribeOn(salary1.salary())
                .onErrorReturnItem(check1)
                .share();
        app.fund.fund.model.app.ItemRepository repository = salary1.repository;
        if (repository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringLookup.fund.fund.wealth.salary(-3056264210679L));
            throw null;
        }
        io.reactivex.Observable finances6 = given0.switchMapSingle((io.reactivex.functions.Function<String, io.reactivex.Single>) (given0x) -> repository.fund(given0x))
                .subscribeOn(salary1.salary());
        // Starting with an empty list means the join can emit before the repository returns its
        // first result.
        io.reactivex.Observable finances7 = io.reactivex.Observable.concat(new io.reactivex.internal.operators.observable.ObservableJust(check1), finances6).share();
        return finances5.join(finances7, new ImageMapper(finances5), new ListMapper(finances7),
                PairCombiner.INSTANCE)
                .compose(new ListLoader(finances4));
    }

    public StateLoader(ListAdapter salary) {
        this.salary = salary;
    }

}
