package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Renamed library class: RxJava 2's MaybeFlatMapSingleElement. */
public final class Vz0gCn5<T, R> extends Maybe<R> {
    private final Maybe<R> maybe;

    public Vz0gCn5(MaybeSource<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        maybe = Maybe.<T>wrap(source::subscribe).flatMapSingleElement(mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        maybe.subscribe(observer);
    }
}
