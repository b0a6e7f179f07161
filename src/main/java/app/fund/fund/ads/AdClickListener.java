/*
 * Receives AppLovin ad click callbacks and ignores them; the constructor discards its manager
 * argument.
 */
package app.fund.fund.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AdClickListener implements AppLovinAdClickListener {

	public AdClickListener(BannerAdManager manager) {
	}

	@Override
	public void adClicked(AppLovinAd appLovinAd) {

	}
}
