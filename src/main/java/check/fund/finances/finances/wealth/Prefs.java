/*
 * A static front over PrefsStore. Missing values come back as "", 0 or false rather than null.
 * putList stores the list as one JSON string under the key.
 */
package check.fund.finances.finances.wealth;

import android.content.Context;

import java.util.List;

/** The shared-preferences helper under the name the browser uses; see PrefsStore. */
public final class Prefs {
    private Prefs() {
    }

    public static String getString(Context context, String key) {
        return PrefsStore.getString(context, key);
    }

    public static int getInt(Context context, String key) {
        return PrefsStore.preferences(context).getInt(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        return PrefsStore.getFlag(context, key);
    }

    public static void putList(Context context, String key, List<String> values) {
        PrefsStore.writeList(context, key, values);
    }
}
