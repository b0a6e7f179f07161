package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import java.util.concurrent.Callable;

/** Renamed library class: RxJava 2's MaybeFromCallable. */
public final class z7tY0HfKfOPxeo734Ee<T> extends Maybe<T> {
    private final Maybe<T> maybe;

    public z7tY0HfKfOPxeo734Ee(Callable<? extends T> callable) {
        maybe = Maybe.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
