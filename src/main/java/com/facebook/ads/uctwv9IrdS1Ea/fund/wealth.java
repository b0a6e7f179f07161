/*
 * Static helpers for an interstitial API object, passed as $this: each returns the load or show
 * config builder from the receiver's matching _2 method.
 */
package com.facebook.ads.uctwv9IrdS1Ea.fund;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class wealth {
    public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(final InterstitialAdApi $this) {
        return $this.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(InterstitialAdApi $this) {
        return $this.buildShowAdConfig_2();
    }
}
