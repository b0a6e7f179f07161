/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** The update failed. */
    void onFailedToUpdateConsentInfo(String errorDescription);

    /** The update answered this status. */
    void onConsentInfoUpdated(ConsentStatus consentStatus);
}
