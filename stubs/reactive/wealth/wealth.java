package reactive.wealth;

/** Renamed library class: RxJava 2's ObservableSource. */
public interface wealth<T> extends io.reactivex.ObservableSource<T> {
}
