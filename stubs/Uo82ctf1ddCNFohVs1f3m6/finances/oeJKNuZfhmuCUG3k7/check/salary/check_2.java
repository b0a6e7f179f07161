package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

/** Renamed library class: RxJava 2's MaybeFilter. */
public final class check_2<T> extends Maybe<T> {
    private final Maybe<T> maybe;

    public check_2(MaybeSource<T> source, Predicate<? super T> predicate) {
        maybe = Maybe.<T>wrap(source::subscribe).filter(predicate);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
