package text.fund.fund;

/** Stand-in: a name of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder (through runtime.fund.fund.StringDecoder, as the name StringLookup is taken here). */
public final class StringLookup {
    public static String get(long key) { return runtime.fund.fund.StringDecoder.decode(key); }
}
