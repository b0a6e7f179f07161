package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.fund;

import Uo82ctf1ddCNFohVs1f3m6.finances.salary;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

/** Renamed library class: RxJava 2's CompletableCreate. */
public final class fGoQ4XJqKh9v extends Uo82ctf1ddCNFohVs1f3m6.finances.wealth {
    public fGoQ4XJqKh9v(salary source) {
        super(Completable.create(emitter -> source.salary(new wealth(emitter))));
    }

    /** Renamed library class: CompletableCreate's emitter. */
    public static final class wealth implements Uo82ctf1ddCNFohVs1f3m6.finances.fGoQ4XJqKh9v {
        private final CompletableEmitter emitter;

        wealth(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        /** isDisposed */
        public boolean salary() {
            return emitter.isDisposed();
        }

        /** onComplete */
        public void finances() {
            emitter.onComplete();
        }
    }
}
