package Uo82ctf1ddCNFohVs1f3m6.finances;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Renamed library class: RxJava 2's Completable, handing on to a real Completable. */
public class wealth extends Completable {
    private final CompletableSource source;

    public wealth(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final wealth RiasDt0NJTbt8ugbr4wjyXKGfETp(io.reactivex.Scheduler scheduler) {
        return new wealth(subscribeOn(scheduler));
    }

    /** subscribe */
    public final io.reactivex.disposables.Disposable wealth() {
        return subscribe();
    }
}
