/*
 * Stand-in for Google Play services ads, which no registry serves here: the members the app calls.
 * Nothing is shown; a load ends in the SDK's own failure callback with a no-fill error, posted to
 * the main looper.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's logger. */
public final class zzdw {
    private zzdw() {
    }

    public static void zze(String tag, String message) {
        Log.e(tag, message);
    }
}
