/*
 * Static helpers that take a rewarded-video load-config builder explicitly as $this and return
 * whatever its build_2 or withBid_2 method returns, adding nothing of their own.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class PKljd1pwe8vSrmlFmdv {
    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig $default$build(final RewardedVideoAd.RewardedVideoAdLoadConfigBuilder $this) {
        return $this.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder $default$withBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder $this, String bid) {
        // The bid string is handed on unchanged, so any checks on it rest with withBid_2.
        return $this.withBid_2(bid);
    }
}
