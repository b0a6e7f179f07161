package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.salary;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** Renamed library class: RxJava 2's MaybePeek. */
public final class OfFx3F5LBB6sw3Ys4NmwBpIH<T> extends Maybe<T> {
    private final Maybe<T> maybe;

    public OfFx3F5LBB6sw3Ys4NmwBpIH(MaybeSource<T> source, Consumer<? super Disposable> onSubscribe, Consumer<? super T> onSuccess,
                                    Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate,
                                    Action onDispose) {
        maybe = Maybe.<T>wrap(source::subscribe).doOnSubscribe(onSubscribe).doOnSuccess(onSuccess).doOnError(onError)
                .doOnComplete(onComplete).doAfterTerminate(onAfterTerminate).doOnDispose(onDispose);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }
}
