/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls. Nothing
 * is shown; a load ends in the SDK's own failure callback, posted to the main looper.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void loadAd() {
        // Always fails, unlike StartApp, which can fill the banner.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
