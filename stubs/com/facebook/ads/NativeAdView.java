/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView {
    private NativeAdView() {
    }

    /**
     * An empty FrameLayout here; Audience Network builds the ad's templated view.
     */
    public static View render(Context context, NativeAdBase nativeAd, NativeAdViewAttributes attributes) {
        return new FrameLayout(context);
    }
}
