package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund;

import io.reactivex.Completable;

/** Renamed library class: RxJava 2's CompletableEmpty; salary is its instance. */
public final class fund_2 extends Uo82ctf1ddCNFohVs1f3m6.finances.wealth {
    public static final fund_2 salary = new fund_2();

    private fund_2() {
        super(Completable.complete());
    }
}
