/*
 * Stand-in for the StartApp SDK, which no registry serves here: the members the app calls. Nothing
 * is shown; a load ends in the SDK's own failure callback, posted to the main looper.
 */
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
