/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Always reports no fill; Audience Network would load a banner.
     */
    public void loadAd(Ad.LoadAdConfig config) {
        LoadingAd.load(this, config);
    }

    @Override
    public void destroy() {
    }

    public static final class AdViewLoadConfigBuilder implements Ad.LoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public Ad.LoadAdConfig build() {
            return new LoadingAd.Config(listener);
        }
    }
}
