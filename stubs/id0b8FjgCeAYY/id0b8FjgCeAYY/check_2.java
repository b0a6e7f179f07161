package id0b8FjgCeAYY.id0b8FjgCeAYY;

import java.util.HashSet;

/** Renamed library class: Kotlin's CollectionsKt (the members the app calls). */
public final class check_2 {
    private check_2() {
    }

    /** toHashSet */
    public static <T> HashSet<T> JibYeAOsGnTZuUkoxG1Q4w(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toHashSet(items);
    }
}
