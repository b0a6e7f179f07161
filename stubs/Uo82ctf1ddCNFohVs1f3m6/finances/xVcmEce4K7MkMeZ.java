package Uo82ctf1ddCNFohVs1f3m6.finances;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Renamed library class: RxJava 2's Single, handing on to a real Single. */
public class xVcmEce4K7MkMeZ<T> extends Single<T> {
    private final SingleSource<T> source;

    public xVcmEce4K7MkMeZ(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** flatMap (the app hands it raw functions, so the result type is the caller's). */
    @SuppressWarnings("unchecked")
    public final <R> xVcmEce4K7MkMeZ<R> RiasDt0NJTbt8ugbr4wjyXKGfETp(Function<? super T, ?> mapper) {
        return new xVcmEce4K7MkMeZ<>(flatMap(value -> (SingleSource<R>) mapper.apply(value)));
    }

    /** doOnSuccess */
    public final xVcmEce4K7MkMeZ<T> fund(Consumer<? super T> onSuccess) {
        return new xVcmEce4K7MkMeZ<>(doOnSuccess(onSuccess));
    }
}
