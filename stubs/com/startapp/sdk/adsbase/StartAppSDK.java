/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * Does nothing here, unlike StartApp's setup.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
