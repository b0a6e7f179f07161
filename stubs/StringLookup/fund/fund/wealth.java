package StringLookup.fund.fund;

/** Stand-in: a name of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class wealth {
    public static String salary(long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }
}
