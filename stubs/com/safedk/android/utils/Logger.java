/*
 * Stand-in for SafeDK's logger, which no registry serves: it hands the line to Android's log.
 */
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        android.util.Log.d("SafeDK", message);
    }
}
