/*
 * Static helpers for a rewarded-video API object: each forwards to the receiver's matching _2
 * builder method, so a null $this throws NullPointerException.
 */
package com.facebook.ads.uctwv9IrdS1Ea.fund;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class fund_2 {
    public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(final RewardedVideoAdApi $this) {
        return $this.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(RewardedVideoAdApi $this) {
        return $this.buildShowAdConfig_2();
    }
}
