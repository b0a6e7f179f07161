package app.fund.fund.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simontok.browser.vpn.proxy.stack.R;

/**
 * Shows a loaded AdMob native ad by inflating a layout and binding the ad into it.
 */
public class AdmobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMediationManager controller;
    public AdmobNativeListener(AdMediationManager controller) { this.controller = controller; }
    @Override public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        // Destroys the previous native ad before replacing it, so only one is held at a time.
        if (controller.nativeAd != null) {
            controller.nativeAd.destroy();
        }

        controller.nativeAd = nativeAd;
        // Assumes the activity reference is still live; this throws if it was collected.
        NativeAdView view = (NativeAdView) controller.activity.get().getLayoutInflater().inflate(R.layout.ac, (ViewGroup) controller.activity.get().findViewById(android.R.id.content), false);

        AdMediationManager.bindNativeAd(controller, controller.nativeAd, view, false);

        if (controller.stateCallback != null) {
            controller.stateCallback.onAdLoaded();
        }

        if (controller.container.get()!=null) {
            controller.container.get().addView(view);
        }
    }
}
