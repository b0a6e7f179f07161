/*
 * Stand-in for Audience Network (com.facebook.ads), which no registry serves here: the members the
 * app calls, joined with the first commit's pieces of it (PKljd1pwe8vSrmlFmdv, uctwv9IrdS1Ea.fund).
 * Nothing is shown; a load ends in onError with a no-fill error, posted to the main looper.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What every ad of this stand-in does on load: report no fill to the listener of its config. */
final class LoadingAd {
    private LoadingAd() {
    }

    static final class Config implements Ad.LoadAdConfig {
        final AdListener listener;

        Config(AdListener listener) {
            this.listener = listener;
        }
    }

    static void load(Ad ad, Ad.LoadAdConfig config) {
        AdListener listener = ((Config) config).listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }
}
