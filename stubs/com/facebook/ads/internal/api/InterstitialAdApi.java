/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig_2();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();

    default Ad.LoadConfigBuilder buildLoadAdConfig() {
        return com.facebook.ads.uctwv9IrdS1Ea.fund.wealth.$default$buildLoadAdConfig(this);
    }

    default FullScreenAd.ShowConfigBuilder buildShowAdConfig() {
        return com.facebook.ads.uctwv9IrdS1Ea.fund.wealth.$default$buildShowAdConfig(this);
    }
}
