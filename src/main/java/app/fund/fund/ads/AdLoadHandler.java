/*
 * Reacts to AppLovin banner load results for an AdMediationManager. On success it notifies the
 * manager's callback and adds the manager's banner view to its layout, centered and sized to its
 * content. On failure it destroys that view, clears the field and reports a failure code to the
 * callback.
 */
package app.fund.fund.ads;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Handles ad loading events for standard ads.
 */
public class AdLoadHandler implements AppLovinAdLoadListener {
    public final AdMediationManager controller;

    public AdLoadHandler(AdMediationManager controller) {
        this.controller = controller;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (controller.callback != null) {
            controller.callback.onAdReady();
        }

        // Banner is centered and sized to its content
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);

        // The layout reference can yield null, so the banner is added only while a layout is still
        // held.
        if (controller.layoutRef.get() != null) {
            controller.layoutRef.get().addView(controller.appLovinAdView, params);
        }
    }

    @Override
    public void failedToReceiveAd(int i) {
        // Release the banner view that failed to load
        if (controller.appLovinAdView != null) {
            controller.appLovinAdView.destroy();
            // Clearing the field after destroy keeps the manager from holding a destroyed view.
            controller.appLovinAdView = null;
        }
        if (controller.callback != null) {
            controller.callback.onAdFailed(5);
        }
    }
}
