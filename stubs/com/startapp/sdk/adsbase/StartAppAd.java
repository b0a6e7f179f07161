/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls. Nothing
 * is shown; a load ends in the SDK's own failure callback, posted to the main looper.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** No splash ad is shown here. */
    public static void showSplash(android.app.Activity activity, android.os.Bundle savedInstanceState,
                                  com.startapp.sdk.ads.splash.SplashConfig config) {
    }

    public void loadAd(AdEventListener listener) {
        // Always fails here; StartApp can deliver an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public boolean isReady() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        return false;
    }
}
