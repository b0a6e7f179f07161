package app.fund.fund.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Handles ad display events.
 */
public class AdDisplayHandler implements AppLovinAdDisplayListener {
    public final AdMediationManager controller;

    public AdDisplayHandler(AdMediationManager controller) {
        this.controller = controller;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // No action needed
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // The listener is told first, so it sees the close before the shown ad is cleared and any
        // reload starts.
        if (controller.callback != null) {
            controller.callback.onAdClosed();
        }
        // Drop the shown ad and load the next one if enabled
        controller.appLovinAd = null;
        // When reloadOnHide is false, nothing loads until reloadAd is called elsewhere.
        if (controller.autoReload) {
            controller.loadAppLovinInterstitial();
        }
    }
}
