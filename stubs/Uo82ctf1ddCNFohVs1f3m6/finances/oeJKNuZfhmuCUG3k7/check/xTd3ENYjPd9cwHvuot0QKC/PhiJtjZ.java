package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Renamed library class: RxJava 2's SingleFlatMapMaybe. */
public final class PhiJtjZ<T, R> extends Maybe<R> {
    private final Maybe<R> maybe;

    public PhiJtjZ(SingleSource<? extends T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        maybe = Single.<T>wrap(source::subscribe).flatMapMaybe(mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        maybe.subscribe(observer);
    }
}
