/*
 * Adapts AppLovin MAX banner callbacks to a BannerAdManager: a loaded ad is reported and the
 * manager's maxAdView is added to its weakly held container, while display and load failures are
 * reported with code 4.
 */
package app.fund.fund.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdViewListener implements MaxAdViewAdListener {

	public final BannerAdManager manager;

	public MaxAdViewListener(BannerAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdLoaded(final MaxAd maxAd) {
		if (manager.listener != null) {
			manager.onLoaded();
		}
		if (manager.containerRef.get() == null) {
			return;
		}
		manager.containerRef.get().addView(manager.maxAdView);
	}

	@Override
	public void onAdDisplayed(final MaxAd maxAd) {
	}

	@Override
	public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
		if (manager.listener != null) {
			manager.onFailed(4);
		}
	}

	@Override
	public void onAdHidden(final MaxAd maxAd) {
	}

	@Override
	public void onAdClicked(final MaxAd maxAd) {
	}

	@Override
	public void onAdLoadFailed(final String s, final MaxError maxError) {
		// The failed view is destroyed and cleared before the failure is reported, so the manager
		// does not keep a dead view.
		if (manager.maxAdView != null) {
			manager.maxAdView.destroy();
			manager.maxAdView = null;
		}
		if (manager.listener != null) {
			manager.onFailed(4);
		}
	}

	@Override
	public void onAdExpanded(final MaxAd ad) {
	}

	@Override
	public void onAdCollapsed(final MaxAd ad) {
	}
}
