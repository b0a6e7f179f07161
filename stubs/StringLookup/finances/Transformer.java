package StringLookup.finances;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** Renamed library class: RxJava 2's Observable, whose map is named transform; hands on to a real one. */
public class Transformer<T> implements reactive.wealth.wealth<T> {
    protected final Observable<T> observable;

    @SuppressWarnings("unchecked")
    public Transformer(ObservableSource<T> source) {
        observable = source instanceof Observable ? (Observable<T>) source : Observable.wrap(source);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /** map */
    public <R> finances<R> transform(Function<? super T, ? extends R> mapper) {
        return new finances<>(observable.map(mapper));
    }
}
