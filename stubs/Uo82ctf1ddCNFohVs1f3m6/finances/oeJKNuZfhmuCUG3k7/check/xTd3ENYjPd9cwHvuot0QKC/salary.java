package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/** Renamed library class: RxJava 2's SingleDelayWithCompletable. */
public final class salary<T> extends xVcmEce4K7MkMeZ<T> {
    public salary(SingleSource<T> source, CompletableSource other) {
        super(Single.<T>wrap(source::subscribe).delaySubscription(other));
    }
}
