/*
 * Stand-in for the AppLovin SDK and MAX, which no registry serves here: the members the app calls.
 * Nothing is shown; a load ends in the SDK's own failure callback with a no-fill error, posted to
 * the main looper.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    /** A dialog that shows nothing: no ad ever loads here. */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            }

            // Does nothing, where AppLovin would display the ad.
            @Override
            public void showAndRender(AppLovinAd ad) {
            }
        };
    }
}
