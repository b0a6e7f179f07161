package lib.fund.fund.fund;

/** Renamed library helper: string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
