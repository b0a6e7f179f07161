package StringLookup.finances.internal.check.finances;

import io.reactivex.Observable;

/** Renamed library class: RxJava 2's ObservableJust. */
public final class ValueSource<T> extends StringLookup.finances.finances<T> {
    public ValueSource(T value) {
        super(Observable.just(value));
    }
}
