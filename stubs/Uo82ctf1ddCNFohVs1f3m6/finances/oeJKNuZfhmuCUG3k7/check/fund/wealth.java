package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/** Renamed library class: RxJava 2's CompletableAndThenCompletable. */
public final class wealth extends Uo82ctf1ddCNFohVs1f3m6.finances.wealth {
    public wealth(CompletableSource source, CompletableSource next) {
        super(Completable.wrap(source::subscribe).andThen(next));
    }
}
