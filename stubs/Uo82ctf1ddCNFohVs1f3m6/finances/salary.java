package Uo82ctf1ddCNFohVs1f3m6.finances;

/** Renamed library class: RxJava 2's CompletableOnSubscribe. */
public interface salary {
    void salary(fGoQ4XJqKh9v emitter) throws Exception;
}
