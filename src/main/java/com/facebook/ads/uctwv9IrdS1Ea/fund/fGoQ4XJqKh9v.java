/*
 * Static helpers that take a rewarded-interstitial API object explicitly as $this and hand back
 * the load or show config builder from its matching _2 method.
 */
package com.facebook.ads.uctwv9IrdS1Ea.fund;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class fGoQ4XJqKh9v {
    public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(final RewardedInterstitialAdApi $this) {
        return $this.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(RewardedInterstitialAdApi $this) {
        return $this.buildShowAdConfig_2();
    }
}
