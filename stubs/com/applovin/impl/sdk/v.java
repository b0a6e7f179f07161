/*
 * Stand-in for the AppLovin SDK and MAX, which no registry serves here: the members the app calls.
 * Nothing is shown; a load ends in the SDK's own failure callback with a no-fill error, posted to
 * the main looper.
 */
package com.applovin.impl.sdk;

import android.util.Log;

/** The SDK's logger. */
public class v {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
