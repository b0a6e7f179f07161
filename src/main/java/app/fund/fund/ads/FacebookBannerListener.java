/*
 * Relays Audience Network banner events to BannerAdManager using failure code 3. A load reports
 * onLoaded when a listener is set and adds the banner view to the container if it still exists. An
 * error reports onFailed(3). A click destroys and clears the banner view before also reporting
 * onFailed(3).
 */
package app.fund.fund.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener implements AdListener {
    public final BannerAdManager controller;

    public FacebookBannerListener(BannerAdManager controller) { this.controller = controller; }

    @Override public void onError(Ad ad, AdError adError) {
        // the decoded texts are not used
        StringTable.fund.fund.StringDecoder.decode(-224388813875447L);
        adError.getErrorMessage();
        StringTable.fund.fund.StringDecoder.decode(-224547727665399L);
        adError.getErrorCode();
        StringTable.fund.fund.StringDecoder.decode(-224534842763511L);

        // Code 1000 only triggers one more discarded decode, so every error, whatever its code,
        // ends in the same onFailed(3) below.
        if (adError.getErrorCode() == 1000) {
            StringTable.fund.fund.StringDecoder.decode(-224526252828919L);
        }

        if (controller.listener != null) {
            controller.onFailed(3);
        }
    }

    @Override public void onAdLoaded(Ad ad) {
        if (controller.listener != null) {
            controller.onLoaded();
        }
        if (controller.containerRef.get() != null) {
            controller.containerRef.get().addView(controller.facebookAdView);
        }
    }

    @Override public void onAdClicked(Ad ad) {
        // facebookAdView is not null-checked, so a click must arrive only while the banner view is
        // still held.
        controller.facebookAdView.destroy();
        controller.facebookAdView = null;

        if (controller.listener != null) {
            controller.onFailed(3);
        }
    }
    @Override public void onLoggingImpression(Ad ad) {}
}
