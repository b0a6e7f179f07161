package Uo82ctf1ddCNFohVs1f3m6.finances;

/** Renamed library class: RxJava 2's SingleEmitter (the members the app calls are on its implementation). */
public interface v9mDn9WxttIVRRGl8DU<T> {
}
