package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Renamed library class: RxJava 2's SingleResumeNext. */
public final class dK7LpOo6zCCfOt3tVgxojEa9R<T> extends xVcmEce4K7MkMeZ<T> {
    public dK7LpOo6zCCfOt3tVgxojEa9R(SingleSource<? extends T> source,
                                     Function<? super Throwable, ? extends SingleSource<? extends T>> next) {
        super(Single.<T>wrap(source::subscribe).onErrorResumeNext(next));
    }
}
