/*
 * Handles AdMob events for a second banner on the same BannerAdManager. Unlike the primary banner
 * listener, it never sets the no-fill flag or the loaded field, so every load failure reports
 * onFailed(1) when a listener is set.
 */
package app.fund.fund.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public class AdmobFallbackBannerListener extends AdListener {
    public final BannerAdManager controller;

    public AdmobFallbackBannerListener(BannerAdManager controller) { this.controller = controller; }
    @Override public void onAdClicked() {}
    @Override public void onAdClosed() {super.onAdClosed();}
    @Override public void onAdOpened() {
        super.onAdOpened();
        controller.adMobView.destroy();
        controller.adMobView = null;
        if(controller.listener != null) {
            controller.onFailed(1);
        }
    }
    /**
     * onLoaded is reported only when a listener is set, but the view is still added to the
     * container whenever the container exists.
     */
    @Override public void onAdLoaded() {
        if (controller.listener != null) {
            controller.onLoaded();
        }

        if (controller.containerRef.get() != null) {
            controller.containerRef.get().addView(controller.adMobView);
        }
    }
    @Override public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        if (controller.listener != null) {
            controller.onFailed(1);
        }
    }
}
