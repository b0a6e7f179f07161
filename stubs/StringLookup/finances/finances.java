package StringLookup.finances;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

/** Renamed library class: RxJava 2's Observable (the operators the app calls); hands on to a real one. */
public class finances<T> extends Transformer<T> {
    public finances(ObservableSource<T> source) {
        super(source);
    }

    public static <T> finances<T> concat(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return new finances<>(Observable.concat(first, second));
    }

    public <R> finances<R> map(Function<? super T, ? extends R> mapper) {
        return new finances<>(observable.map(mapper));
    }

    /** switchMap; the mapper may answer an Observable or a Single. */
    @SuppressWarnings("unchecked")
    public <R> finances<R> switchMap(Function<? super T, ?> mapper) {
        return new finances<>(observable.switchMap(value -> {
            Object next = mapper.apply(value);
            return next instanceof SingleSource
                    ? Single.wrap((SingleSource<R>) next).toObservable() : (ObservableSource<R>) next;
        }));
    }

    public finances<T> subscribeOn(Scheduler scheduler) {
        return new finances<>(observable.subscribeOn(scheduler));
    }

    public finances<T> observeOn(Scheduler scheduler) {
        return new finances<>(observable.observeOn(scheduler));
    }

    /** onErrorReturnItem */
    public finances<T> onErrorReturn(T item) {
        return new finances<>(observable.onErrorReturnItem(item));
    }

    public finances<T> share() {
        return new finances<>(observable.share());
    }

    public <U, L, R, V> finances<V> join(ObservableSource<? extends U> other,
                                        Function<? super T, ? extends ObservableSource<L>> leftEnd,
                                        Function<? super U, ? extends ObservableSource<R>> rightEnd,
                                        BiFunction<? super T, ? super U, ? extends V> resultSelector) {
        return new finances<>(observable.join(other, leftEnd, rightEnd, resultSelector));
    }

    /** compose */
    public <R> finances<R> check(StreamTransformer<T, R> transformer) {
        return new finances<>(transformer.salary(this));
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }
}
