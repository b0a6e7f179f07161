/*
 * Stand-in for the download library (com.huxq17.download), which no registry serves: a small
 * working replacement written from the app's calls.
 */
package com.huxq17.download.utils;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String message) {
        android.util.Log.e("Pump", message);
    }
}
