/*
 * Chooses the consent path once the initial status arrives. It builds a UmpConsentManager that
 * reports back through ConsentResultListener, then either requests consent or lets the activity
 * continue at once.
 */
package core.fund.fund.ads.callbacks;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import fund.browser.wealth.ui.home.ProxyMainActivity;

import app.fund.fund.ads.ConsentManager;
import app.fund.fund.ads.UmpConsentManager;

/**
 * Handles the result of the initial consent status check.
 */
public class ConsentCheckListener implements ConsentManager.ConsentStatusListener {
    public final ProxyMainActivity activity;

    public ConsentCheckListener(ProxyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(ConsentStatus status) {
        // Both branches use this manager: one requests consent through it, the other only resets
        // its consent information.
        UmpConsentManager consentManager = new UmpConsentManager(activity, new ConsentResultListener(activity));
        if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
            consentManager.requestConsent(false);
        } else {
            // Outside the EEA-or-unknown case the stored consent information is reset and the
            // activity proceeds directly.
            consentManager.consentInformation.reset();
            activity.continueAfterConsent();
        }
    }
}
