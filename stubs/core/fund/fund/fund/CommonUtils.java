package core.fund.fund.fund;

import android.content.Context;

import java.lang.reflect.Type;

/** Renamed library and stand-in helpers: the context form of the hidden-string table, and Gson's fromJson. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getPrefKey(Context context, long key) {
        return StringLookup.fund.fund.StringDecoder.decode(key);
    }

    public static Object fromJson(String json, Type type) {
        return new com.google.gson.Gson().fromJson(json, type);
    }
}
