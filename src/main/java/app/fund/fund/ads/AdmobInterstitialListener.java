/*
 * Handles AdListener events for an AdMediationManager, acting on its native ad fields. Opening the
 * ad destroys and clears the AdMob native ad and its loader, then reports onNativeFailed(0). Load
 * failures report the same way, except a code-0 error whose message contains the manager's no-fill
 * text, which only sets nativeLoadPending.
 */
package app.fund.fund.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public class AdmobInterstitialListener extends AdListener {
    public final AdMediationManager controller;
    public AdmobInterstitialListener(AdMediationManager controller) { this.controller = controller; }

    @Override public void onAdClicked() {super.onAdClicked();}
    @Override public void onAdClosed() {super.onAdClosed();}
    @Override public void onAdImpression() {super.onAdImpression();}
    @Override public void onAdLoaded() {super.onAdLoaded();}
    @Override public void onAdOpened() {
        super.onAdOpened();
        // admobNativeAd is destroyed without a null check, so a native ad must be held whenever
        // this event arrives.
        controller.admobNativeAd.destroy();
        controller.admobNativeAd = null;
        controller.nativeAdLoader = null;
        if(controller.callback != null) {
            controller.callback.onNativeFailed(0);
        }
    }
    @Override public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        if (error.getCode()==0 && error.getMessage().contains(controller.noFillMessage)) {
            controller.nativeLoadPending = true;
        } else if (controller.callback != null) {
            controller.callback.onNativeFailed(0);
        }
    }
}
