package core.fund.fund.fund;

import android.content.Context;

/** Stand-in: the context form of the hidden-string table; hands on to StringLookup.fund.fund.StringDecoder. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getPrefKey(Context context, long key) {
        return StringLookup.fund.fund.StringDecoder.decode(key);
    }
}
