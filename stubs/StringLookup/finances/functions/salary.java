package StringLookup.finances.functions;

/** Renamed library class: RxJava 2's Function. */
public interface salary<T, R> extends io.reactivex.functions.Function<T, R> {
}
