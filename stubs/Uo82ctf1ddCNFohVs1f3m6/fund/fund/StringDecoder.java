package Uo82ctf1ddCNFohVs1f3m6.fund.fund;

/** Stand-in: a name of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class StringDecoder {
    public static String decode(long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }
}
