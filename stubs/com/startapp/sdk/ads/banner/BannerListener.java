/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls. Nothing
 * is shown; a load ends in the SDK's own failure callback, posted to the main looper.
 */
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onImpression(View view);

    void onClick(View view);
}
