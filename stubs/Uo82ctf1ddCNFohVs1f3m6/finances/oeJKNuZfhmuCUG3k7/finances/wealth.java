package Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.finances;

import java.util.concurrent.Callable;

/** Renamed library class: RxJava 2's internal Functions. */
public final class wealth {
    /** The empty consumer. */
    public static final Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.fund_2<Object> wealth = value -> { };
    /** The empty action. */
    public static final Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.wealth finances = () -> { };

    private wealth() {
    }

    /** Functions.JustValue: a callable that returns the given value. */
    public static final class check_2<T> implements Callable<T> {
        private final T value;

        public check_2(T value) {
            this.value = value;
        }

        @Override
        public T call() {
            return value;
        }
    }
}
