package h3nkxIrcYMrQ8l.fund.fund.fund;

import android.content.Context;

/** Stand-in: the context form of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class ContextStrings {
    public static String get(Context context, long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }
}
