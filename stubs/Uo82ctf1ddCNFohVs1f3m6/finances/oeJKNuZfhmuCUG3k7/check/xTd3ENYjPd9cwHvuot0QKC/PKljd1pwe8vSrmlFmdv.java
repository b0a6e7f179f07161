package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/** Renamed library class: RxJava 2's SingleError. */
public final class PKljd1pwe8vSrmlFmdv<T> extends xVcmEce4K7MkMeZ<T> {
    public PKljd1pwe8vSrmlFmdv(Callable<? extends Throwable> error) {
        super(Single.error(error));
    }
}
