package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.Single;

/** Renamed library class: RxJava 2's SingleJust. */
public final class OfFx3F5LBB6sw3Ys4NmwBpIH<T> extends xVcmEce4K7MkMeZ<T> {
    public OfFx3F5LBB6sw3Ys4NmwBpIH(T value) {
        super(Single.just(value));
    }
}
