/*
 * Handles Audience Network native banner events for BannerAdManager with failure code 2. When the
 * loaded ad is the one the manager currently holds, it reports onLoaded and renders the ad with
 * resource-colored buttons and white button text. It then adds the ad to the container at full
 * width and a fixed height, with equal margins and a drawable background. Errors and clicks report
 * onFailed(2) when a listener is set.
 */
package app.fund.fund.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.simontok.browser.vpn.proxy.stack.R;

public class FacebookNativeListener implements NativeAdListener {

    public final BannerAdManager controller;

    public FacebookNativeListener(BannerAdManager controller) { this.controller = controller; }

    @Override public void onAdLoaded(Ad ad) {
        StringTable.fund.fund.StringDecoder.decode(-221953567418615L);
        NativeBannerAd loadedAd = controller.nativeBannerAd;
        // Callbacks for an ad other than the one the manager holds, or when it holds none, are
        // dropped before any state changes.
        if (loadedAd == null || loadedAd != ad) {
            return;
        }

        if (controller.listener != null) {
            controller.onLoaded();
        }

        // onLoaded has already been reported at this point, so a lost context or container skips
        // only the rendering.
        if (controller.contextRef.get() == null || controller.containerRef.get() == null) {
            return;
        }

        // Inflate Native Ad into Container
        NativeAdViewAttributes adViewAttributes =
            new NativeAdViewAttributes(controller.contextRef.get())
                    .setButtonBorderColor(
                            controller.contextRef
                                .get()
                                .getResources()
                                .getColor(R.color.z))
                    .setButtonColor(
                            controller.contextRef
                                .get()
                                .getResources()
                                .getColor(R.color.z))
                    .setButtonTextColor(
                            controller.contextRef
                                .get()
                                .getResources()
                                .getColor(android.R.color.white));

        View view = NativeAdView.render(controller.contextRef.get(), controller.nativeBannerAd, adViewAttributes);

        // Both weak references are checked again because either may have been cleared while the
        // view was rendering.
        if (controller.containerRef.get() != null && controller.contextRef.get() != null) {
            // The height comes from SecurityUtils.toPx(350, true); the width fills the container.
            controller.containerRef.get().addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SecurityUtils.toPx(350, true)));

            // The cast relies on the container producing FrameLayout params; a container of
            // another ViewGroup type would make it throw ClassCastException.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            // One value is used for all four margins, taken from SecurityUtils.toPx(3, true).
            int tmp = SecurityUtils.toPx(3, true);
            lp.setMargins(tmp, tmp, tmp, tmp);

            view.setLayoutParams(lp);

            controller.containerRef.get().setBackground(
                        ContextCompat.getDrawable(
                            controller.contextRef.get(),
                            R.drawable.d2
                        )
            );
        }
    }

    @Override public void onError(Ad ad, AdError error) {
        // the decoded texts are not used
        StringTable.fund.fund.StringDecoder.decode(-222164020816119L);
        error.getErrorMessage();
        StringTable.fund.fund.StringDecoder.decode(-222185495652599L);
        error.getErrorCode();

        // Code 1000 changes nothing but an extra decode; every error reaches onFailed(2) when a
        // listener is set.
        if (error.getErrorCode() == 1000) {
            StringTable.fund.fund.StringDecoder.decode(-222245625194743L);
        }

        if (controller.listener != null)
            controller.onFailed(2);
    }

    /**
     * A click counts as a failure here, but unlike the banner listener's click handler it leaves
     * the native ad in place.
     */
    @Override public void onAdClicked(Ad ad) {
        if(controller.listener != null) {
            controller.onFailed(2);
        }
    }

    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onMediaDownloaded(Ad ad) {}
}
