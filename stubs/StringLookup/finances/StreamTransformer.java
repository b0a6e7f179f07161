package StringLookup.finances;

/** Renamed library class: RxJava 2's ObservableTransformer (compose's argument), whose apply is named salary. */
public interface StreamTransformer<T, R> {
    reactive.wealth.wealth<R> salary(finances<T> upstream);
}
