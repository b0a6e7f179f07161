/*
 * Receives AdMob native ads for an AdMediationManager: it replaces the stored native ad, notifies
 * the callback, then inflates a NativeAdView, fills it through populateNativeAdView and adds it to
 * the manager's layout. The new ad is stored before the activity check, so it is kept even when no
 * view is built.
 */
package app.fund.fund.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simontok.browser.vpn.proxy.stack.R;

/**
 * Handles ad loading events for native ads.
 */
public class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdMediationManager controller;

    public NativeAdLoadHandler(AdMediationManager controller) {
        this.controller = controller;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Destroy the previous native ad before replacing it
        if (controller.admobNativeAdAlt != null) {
            controller.admobNativeAdAlt.destroy();
        }

        if (controller.callback != null) {
            controller.callback.onAdReady();
        }

        controller.admobNativeAdAlt = nativeAd;

        // The activity may already be gone when the ad arrives
        if (controller.activityRef.get() == null) {
            return;
        }

        // The content view is passed only as the parent for layout params, and attachToRoot is
        // false, so the view is attached solely by the addView below.
        NativeAdView adView = (NativeAdView) controller.activityRef.get().getLayoutInflater()
            .inflate(R.layout.ab, (ViewGroup) controller.activityRef.get().findViewById(android.R.id.content), false);

        AdMediationManager.populateNativeAdView(controller, controller.admobNativeAdAlt, adView, true);

        // Both references are checked again before adding the filled view to the layout.
        if (controller.layoutRef.get() != null && controller.activityRef.get() != null) {
            controller.layoutRef.get().addView(adView);
        }
    }
}
