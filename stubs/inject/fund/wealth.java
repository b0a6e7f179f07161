package inject.fund;

/** Renamed library class: javax.inject's Provider. */
public interface wealth<T> extends javax.inject.Provider<T> {
}
