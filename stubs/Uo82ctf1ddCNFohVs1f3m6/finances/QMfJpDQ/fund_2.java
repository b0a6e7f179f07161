package Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ;

/** Renamed library class: RxJava 2's Consumer. */
public interface fund_2<T> extends io.reactivex.functions.Consumer<T> {
}
