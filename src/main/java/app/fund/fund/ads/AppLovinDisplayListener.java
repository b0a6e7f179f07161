/*
 * Accepts AppLovin display events for a banner manager but ignores the manager and both events.
 */
package app.fund.fund.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinDisplayListener implements AppLovinAdDisplayListener {

    public AppLovinDisplayListener(BannerAdManager controller) {}

    @Override public void adDisplayed(AppLovinAd ad) {}

    @Override public void adHidden(AppLovinAd ad) {}
}
