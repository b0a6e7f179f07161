package Uo82ctf1ddCNFohVs1f3m6.finances;

/** Renamed library class: RxJava 2's SingleOnSubscribe. */
public interface cxijFqk1dFfg9rSwNtHf1lbO<T> {
    void salary(v9mDn9WxttIVRRGl8DU<T> emitter) throws Exception;
}
