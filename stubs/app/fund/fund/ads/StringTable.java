package app.fund.fund.ads;

/** Stand-in: a name of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class StringTable {
    public static String lookup(long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }
}
