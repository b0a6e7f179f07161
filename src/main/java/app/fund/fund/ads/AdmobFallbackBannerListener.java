package app.fund.fund.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

/**
 * Listener for the fallback AdMob banner, reporting state 1 on both open and failure.
 */
public class AdmobFallbackBannerListener extends AdListener {
    public final AdMediationManager controller;

    public AdmobFallbackBannerListener(AdMediationManager controller) { this.controller = controller; }
    /**
     * Clicks are not passed to the super class, unlike the other callbacks.
     */
    @Override public void onAdClicked() {}
    @Override public void onAdClosed() {super.onAdClosed();}
    @Override public void onAdOpened() {
        super.onAdOpened();
        // Opening destroys and clears fallbackBanner, so a banner that opens once will not be
        // shown again.
        controller.fallbackBanner.destroy();
        controller.fallbackBanner = null;
        if(controller.stateCallback != null) {
            controller.stateCallback.onAdStateUpdated(1);
        }
    }
    @Override public void onAdLoaded() {
        if (controller.stateCallback != null) {
            controller.stateCallback.onAdLoaded();
        }

        if (controller.container.get() != null) {
            controller.container.get().addView(controller.fallbackBanner);
        }
    }
    @Override public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // the formatted error text is not used
        String.format(Locale.ENGLISH,StringTable.fund.fund.StringDecoder.decode(-225909232298231L),error.getDomain(), error.getCode(), error.getMessage());

        if (controller.stateCallback != null) {
            controller.stateCallback.onAdStateUpdated(1);
        }
    }
}
