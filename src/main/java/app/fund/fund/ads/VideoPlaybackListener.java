/*
 * Receives AppLovin video playback start and end callbacks and does nothing with them; the manager
 * passed to the constructor is not stored.
 */
package app.fund.fund.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class VideoPlaybackListener implements AppLovinAdVideoPlaybackListener {

	public VideoPlaybackListener(BannerAdManager manager) {
	}

	@Override
	public void videoPlaybackBegan(AppLovinAd appLovinAd) {
	}

	@Override
	public void videoPlaybackEnded(
			final AppLovinAd appLovinAd, final double i, final boolean b) {
	}
}
