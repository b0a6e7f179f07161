/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.InterstitialAdApi;

public class InterstitialAd implements FullScreenAd, InterstitialAdApi {
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Always false; Audience Network returns true after a successful load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return (InterstitialAdLoadConfigBuilder) InterstitialAdApi.super.buildLoadAdConfig();
    }

    @Override
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig_2() {
        return new InterstitialAdLoadConfigBuilder();
    }

    @Override
    public FullScreenAd.ShowConfigBuilder buildShowAdConfig_2() {
        return () -> new FullScreenAd.ShowAdConfig() { };
    }

    public void loadAd(Ad.LoadAdConfig config) {
        LoadingAd.load(this, config);
    }

    @Override
    public void destroy() {
    }

    public static final class InterstitialAdLoadConfigBuilder implements Ad.LoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public Ad.LoadAdConfig build() {
            return build_2();
        }

        public Ad.LoadAdConfig build_2() {
            return new LoadingAd.Config(listener);
        }
    }
}
