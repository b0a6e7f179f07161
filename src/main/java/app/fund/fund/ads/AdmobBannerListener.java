/*
 * Reacts to AdMob banner callbacks by updating the shared BannerAdManager. A load marks it loaded
 * and attaches its AdMob view to the container if the container still exists. Opening the ad tears
 * the view down and reports a failure. A no-fill error whose message contains the manager's
 * no-fill text only sets a flag, and other errors report failure.
 */
package app.fund.fund.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


/**
 * Relays AdMob banner events to the banner chain (BannerAdManager); load, open and load failure change
 * its state.
 */
public class AdmobBannerListener extends AdListener {
    public final BannerAdManager controller;

    public AdmobBannerListener(BannerAdManager controller) { this.controller = controller; }

    @Override public void onAdClicked() {super.onAdClicked();}
    @Override public void onAdClosed() {super.onAdClosed();}
    @Override public void onAdImpression() {super.onAdImpression();}
    @Override public void onAdLoaded() {
        super.onAdLoaded();
        controller.onLoaded();
        // The container is held weakly, so it is checked before the view is added; if it has been
        // collected, the loaded ad is simply not shown.
        if (controller.containerRef.get() != null) {
            controller.containerRef.get().addView(controller.adMobView);
        }
    }
    @Override public void onAdOpened() {
        super.onAdOpened();
        controller.adMobView.destroy();
        controller.adMobView = null;
        controller.loaded = false;
        if(controller.listener != null) {
            controller.onFailed(1);
        }
    }
    @Override public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Only code 0 with the no-fill text counts as no fill; code 3, or code 0 with any other
        // message, goes to onFailed(1) when a listener is set.
        if (error.getCode()==0 && error.getMessage().contains(controller.noFillText)) {
            controller.noFillBanner = true;
        } else if (controller.listener != null) {
            controller.onFailed(1);
        }
    }
}
