package StringLookup.finances.functions;

/** Renamed library class: RxJava 2's BiFunction, whose apply is named salary. */
public interface BiMapper<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R salary(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return salary(first, second);
    }
}
