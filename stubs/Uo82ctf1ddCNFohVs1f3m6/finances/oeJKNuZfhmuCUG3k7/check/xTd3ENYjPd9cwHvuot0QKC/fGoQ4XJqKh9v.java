package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC;

import Uo82ctf1ddCNFohVs1f3m6.finances.cxijFqk1dFfg9rSwNtHf1lbO;
import Uo82ctf1ddCNFohVs1f3m6.finances.v9mDn9WxttIVRRGl8DU;
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/** Renamed library class: RxJava 2's SingleCreate. */
public final class fGoQ4XJqKh9v<T> extends xVcmEce4K7MkMeZ<T> {
    /** The app hands it raw sources, so the value type is the caller's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public fGoQ4XJqKh9v(cxijFqk1dFfg9rSwNtHf1lbO<?> source) {
        super(Single.create(emitter -> ((cxijFqk1dFfg9rSwNtHf1lbO) source).salary(new wealth<>(emitter))));
    }

    /** Renamed library class: SingleCreate's emitter. */
    public static final class wealth<T> implements v9mDn9WxttIVRRGl8DU<T> {
        private final SingleEmitter<T> emitter;

        wealth(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        /** onSuccess */
        public void finances(T value) {
            emitter.onSuccess(value);
        }

        /** tryOnError */
        public boolean salary(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
