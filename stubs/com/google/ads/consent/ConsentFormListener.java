/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form opened. */
    public void onConsentFormOpened() {
    }

    /** The form failed. */
    public void onConsentFormError(String errorDescription) {
    }

    /** The form closed with this status. */
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form loaded. */
    public void onConsentFormLoaded() {
    }
}
