package id0b8FjgCeAYY.veFYV6vnV6k5.salary;

import kotlin.jvm.internal.Intrinsics;

/** Renamed library class: Kotlin's Intrinsics. */
public final class z7tY0HfKfOPxeo734Ee {
    private z7tY0HfKfOPxeo734Ee() {
    }

    /** checkNotNullParameter */
    public static void RiasDt0NJTbt8ugbr4wjyXKGfETp(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void check(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void wPhXHb1U7g9YSwr0D(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
