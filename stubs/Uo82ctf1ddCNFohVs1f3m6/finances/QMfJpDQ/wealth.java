package Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ;

/** Renamed library class: RxJava 2's Action. */
public interface wealth extends io.reactivex.functions.Action {
}
