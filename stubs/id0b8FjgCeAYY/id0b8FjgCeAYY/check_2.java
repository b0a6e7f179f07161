package id0b8FjgCeAYY.id0b8FjgCeAYY;

import java.util.HashSet;
import java.util.List;

/** Renamed library class: Kotlin's CollectionsKt (the members the app calls). */
public final class check_2 {
    private check_2() {
    }

    /** toHashSet */
    public static <T> HashSet<T> JibYeAOsGnTZuUkoxG1Q4w(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toHashSet(items);
    }

    /** take */
    public static <T> List<T> v7JohRCPueJw0(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /** plus */
    public static <T> List<T> jFNCyvJ(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
