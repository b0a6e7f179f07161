package StringLookup.finances;

/** Renamed library classes: RxJava 2's function interfaces. */
public final class Functions {
    private Functions() {
    }

    public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
    }

    public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    }
}
