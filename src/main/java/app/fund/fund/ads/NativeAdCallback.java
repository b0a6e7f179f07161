/*
 * Handles AppLovin MAX native ad events for an AdMediationManager, which keeps the current ad in
 * maxNativeAd. A load swaps in the new ad, signals readiness, then styles the weakly held layout
 * and adds the ad view; a click or load failure is reported as native failure code 2.
 */
package app.fund.fund.ads;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.simontok.browser.vpn.proxy.stack.R;

public class NativeAdCallback extends MaxNativeAdListener {

	public final AdMediationManager manager;

	public NativeAdCallback(AdMediationManager manager) {
		this.manager = manager;
	}

	@Override
	public void onNativeAdClicked(MaxAd ad) {
		super.onNativeAdClicked(ad);
		// A click destroys the current ad through the loader and clears it, then reports it the
		// same way as a failure.
		if (manager.maxNativeAd != null) {
			manager.maxNativeLoader.destroy(manager.maxNativeAd);
			manager.maxNativeAd = null;
		}
		if (manager.callback != null) {
			manager.callback.onNativeFailed(2);
		}
	}

	@Override
	public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
		super.onNativeAdLoadFailed(adUnitId, error);
		if (manager.callback != null) {
			manager.callback.onNativeFailed(2);
		}
	}

	@Override
	public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
		super.onNativeAdLoaded(nativeAdView, ad);
		// The previous ad is destroyed before being replaced, so only the newest one stays alive.
		if (manager.maxNativeAd != null) {
			manager.maxNativeLoader.destroy(manager.maxNativeAd);
		}
		manager.maxNativeAd = ad;
		if (manager.callback != null) {
			manager.callback.onAdReady();
		}
		if (manager.layoutRef.get() == null || manager.activityRef.get() == null) {
			return;
		}
		manager.layoutRef
				.get()
				.setBackgroundColor(
						manager.activityRef
								.get()
								.getResources()
								.getColor(android.R.color.transparent));
		manager.layoutRef.get().setBackgroundResource(R.color.rd);
		// Padding is 3 dp in pixels, for example 6 px at density 2.0.
		final int padding = SecurityUtils.toPx(3, true);
		manager.layoutRef.get().setPadding(padding, padding, padding, padding);
		manager.layoutRef.get().addView(nativeAdView);
	}
}
