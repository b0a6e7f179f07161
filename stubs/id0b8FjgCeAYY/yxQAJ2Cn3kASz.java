package id0b8FjgCeAYY;

/** Renamed library class: Kotlin's Unit; salary is its instance. */
public final class yxQAJ2Cn3kASz {
    public static final kotlin.Unit salary = kotlin.Unit.INSTANCE;

    private yxQAJ2Cn3kASz() {
    }
}
