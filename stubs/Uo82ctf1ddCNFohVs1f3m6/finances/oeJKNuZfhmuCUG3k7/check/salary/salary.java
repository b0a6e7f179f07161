package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/** Renamed library class: RxJava 2's MaybeEmpty; check is its instance. */
public final class salary extends Maybe<Object> {
    public static final salary check = new salary();

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }
}
