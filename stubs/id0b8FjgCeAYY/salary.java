package id0b8FjgCeAYY;

/** Renamed library class: Kotlin's NoWhenBranchMatchedException. */
public class salary extends kotlin.NoWhenBranchMatchedException {
}
