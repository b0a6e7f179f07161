package StringLookup.finances;

import io.reactivex.CompletableSource;

/** Renamed library class: RxJava 2's Completable (see Uo82ctf1ddCNFohVs1f3m6.finances.wealth). */
public class AsyncAction extends Uo82ctf1ddCNFohVs1f3m6.finances.wealth {
    public AsyncAction(CompletableSource source) {
        super(source);
    }
}
