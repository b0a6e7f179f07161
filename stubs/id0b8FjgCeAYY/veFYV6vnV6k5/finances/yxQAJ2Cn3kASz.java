package id0b8FjgCeAYY.veFYV6vnV6k5.finances;

/** Renamed library class: Kotlin's Function1. */
public interface yxQAJ2Cn3kASz<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
