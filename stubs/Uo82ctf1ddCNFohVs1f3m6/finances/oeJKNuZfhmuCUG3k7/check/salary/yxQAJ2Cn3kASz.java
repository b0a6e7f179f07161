package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/** Renamed library class: RxJava 2's MaybeJust. */
public final class yxQAJ2Cn3kASz<T> extends Maybe<T> {
    private final Maybe<T> maybe;

    public yxQAJ2Cn3kASz(T value) {
        maybe = Maybe.just(value);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
