/*
 * Supplies an AppLovin display listener whose callbacks ignore every event. The constructor
 * accepts an AdMediationManager but keeps no reference to it.
 */
package app.fund.fund.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * An ad display listener that does nothing.
 */
public class NoOpAdDisplayListener implements AppLovinAdDisplayListener {
    public NoOpAdDisplayListener(AdMediationManager controller) {}

    @Override
    public void adDisplayed(AppLovinAd ad) {}

    @Override
    public void adHidden(AppLovinAd ad) {}
}
