package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/** Renamed library class: RxJava 2's MaybeSwitchIfEmpty. */
public final class Ex8zEEGj26<T> extends Maybe<T> {
    private final Maybe<T> maybe;

    public Ex8zEEGj26(MaybeSource<? extends T> source, MaybeSource<? extends T> other) {
        maybe = Maybe.<T>wrap(source::subscribe).switchIfEmpty(other);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
