package Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ;

/** Renamed library class: RxJava 2's Function. */
public interface salary<T, R> extends io.reactivex.functions.Function<T, R> {
}
