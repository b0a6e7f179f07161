package inject.fund;

/** Renamed library class: javax.inject's Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
