package h3nkxIrcYMrQ8l.fund.fund.fund;

import android.content.Context;

/** Stand-in and renamed library: the context form of the hidden-string table (hands on to StringLookup.fund.fund.StringDecoder), and Gson's fromJson. */
public final class wealth {
    public static String fund(Context context, long key) { return StringLookup.fund.fund.StringDecoder.decode(key); }

    public static Object fromJson(String json, java.lang.reflect.Type type) { return new com.google.gson.Gson().fromJson(json, type); }
}
