package StringLookup.fund.fund;

/**
 * Stand-in for the app's hidden-string table. The real strings stay hidden: each key comes back as
 * the placeholder "s" followed by the key in hex. Every other decoder name hands on to this one.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long key) {
        return "s" + Long.toHexString(key);
    }
}
