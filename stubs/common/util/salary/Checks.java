package common.util.salary;

import kotlin.jvm.internal.Intrinsics;

/** Renamed library class: Kotlin's Intrinsics (the null checks the app calls). */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
