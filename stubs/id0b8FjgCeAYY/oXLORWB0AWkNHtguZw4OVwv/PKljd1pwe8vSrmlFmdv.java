package id0b8FjgCeAYY.oXLORWB0AWkNHtguZw4OVwv;

/** Renamed library class: Kotlin's function reference (a Function1 of the code). */
public interface PKljd1pwe8vSrmlFmdv<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
