package StringLookup.fund.fund;

/** Stand-in: a name of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class Decoder {
    public static String decode(long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }
}
