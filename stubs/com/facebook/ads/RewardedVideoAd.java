/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

public final class RewardedVideoAd {
    private RewardedVideoAd() {
    }

    public interface RewardedVideoAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);

        @Override
        default Ad.LoadAdConfig build() {
            return PKljd1pwe8vSrmlFmdv.$default$build(this);
        }

        default Ad.LoadConfigBuilder withBid(String bid) {
            return PKljd1pwe8vSrmlFmdv.$default$withBid(this, bid);
        }
    }
}
