package StringLookup.finances;

import io.reactivex.SingleSource;

/** Renamed library class: RxJava 2's Single (see Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ). */
public class Deferred<T> extends Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ<T> {
    public Deferred(SingleSource<T> source) {
        super(source);
    }
}
