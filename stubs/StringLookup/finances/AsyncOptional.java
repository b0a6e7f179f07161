package StringLookup.finances;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/** Renamed library class: RxJava 2's Maybe, handing on to a real one. */
public class AsyncOptional<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public AsyncOptional(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
