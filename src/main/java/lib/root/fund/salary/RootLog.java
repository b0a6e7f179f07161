package lib.root.fund.salary;

import android.util.Log;

/** The root check's log. */
public final class RootLog {
    private static final String TAG = "RootDetector";

    private RootLog() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static boolean isLoggingEnabled() {
        // Follows the tag's log level. WARN is loggable by default, because the default level is
        // INFO.
        return Log.isLoggable(TAG, Log.WARN);
    }
}
