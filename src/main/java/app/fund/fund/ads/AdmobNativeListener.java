/*
 * Takes each loaded AdMob native ad for an AdMediationManager and replaces any previous ad. It
 * inflates a NativeAdView into the activity's content root, fills it, notifies the callback, and
 * adds it to the held layout if that layout still exists.
 */
package app.fund.fund.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simontok.browser.vpn.proxy.stack.R;

public class AdmobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMediationManager controller;
    public AdmobNativeListener(AdMediationManager controller) { this.controller = controller; }
    @Override public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        // The old ad is destroyed before the field is overwritten, so only one native ad is held
        // at a time.
        if (controller.admobNativeAd != null) {
            controller.admobNativeAd.destroy();
        }

        controller.admobNativeAd = nativeAd;
        // The activity reference is read twice without a null check, so the activity must still be
        // alive; attachToRoot is false, so the content view only supplies layout params.
        NativeAdView view = (NativeAdView) controller.activityRef.get().getLayoutInflater().inflate(R.layout.ac, (ViewGroup) controller.activityRef.get().findViewById(android.R.id.content), false);

        AdMediationManager.populateNativeAdView(controller, controller.admobNativeAd, view, false);

        if (controller.callback != null) {
            controller.callback.onAdReady();
        }

        if (controller.layoutRef.get()!=null) {
            controller.layoutRef.get().addView(view);
        }
    }
}
