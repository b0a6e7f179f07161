package id0b8FjgCeAYY.Pr8flB27Iy3HdC7nMuXMDKhJ1c;

import java.util.List;

/** Renamed library class: Kotlin's StringsKt (the members the app calls, with their default masks). */
public final class PKljd1pwe8vSrmlFmdv {
    private PKljd1pwe8vSrmlFmdv() {
    }

    /** contains$default: whether text holds other; mask bit 2 leaves ignoreCase at its default (false). */
    public static boolean salary(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** split$default over the delimiters; mask bits 2 and 4 leave ignoreCase and limit at their defaults. */
    public static List<String> DwRdSkyOxSmRfB6dQ4SfG(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** trim */
    public static CharSequence Qf5MtFx6EKgHHvnmB(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** endsWith$default; mask bit 2 leaves ignoreCase at its default (false). */
    public static boolean finances(String text, String suffix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
