/*
 * Adapts StartApp banner callbacks to a BannerAdManager: a received banner is reported as loaded
 * and added to the manager's container, and a failure is reported with code 6.
 */
package app.fund.fund.ads;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public class BannerAdListener implements BannerListener {

	public final BannerAdManager manager;

	public BannerAdListener(BannerAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReceiveAd(View view) {
		if (manager.listener != null) {
			manager.onLoaded();
		}
		// The container is held weakly, so the banner view is skipped once it is gone.
		if (manager.containerRef.get() != null) {
			manager.containerRef.get().addView(view);
		}
	}

	@Override
	public void onFailedToReceiveAd(View view) {
		if (manager.listener != null) {
			manager.onFailed(6);
		}
	}

	@Override
	public void onImpression(View view) {
	}

	@Override
	public void onClick(View view) {
	}
}
