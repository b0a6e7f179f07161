package StringLookup.finances.internal.check.stream;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

/** Renamed library class: RxJava 2's ObservableFromCallable. */
public final class CallableSource<T> extends StringLookup.finances.finances<T> {
    public CallableSource(Callable<? extends T> callable) {
        super(Observable.fromCallable(callable));
    }
}
