package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/** Renamed library class: RxJava 2's SingleFromCallable. */
public final class yxQAJ2Cn3kASz<T> extends xVcmEce4K7MkMeZ<T> {
    public yxQAJ2Cn3kASz(Callable<? extends T> callable) {
        super(Single.fromCallable(callable));
    }
}
