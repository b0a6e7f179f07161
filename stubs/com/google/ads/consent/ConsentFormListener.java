/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form opened. */
    public void fund() {
    }

    /** The form failed. */
    public void finances(String errorDescription) {
    }

    /** The form closed with this status. */
    public void salary(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form loaded. */
    public void wealth() {
    }
}
