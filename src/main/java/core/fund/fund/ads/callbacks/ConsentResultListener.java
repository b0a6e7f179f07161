package core.fund.fund.ads.callbacks;

import fund.browser.wealth.ui.home.ProxyMainActivity;

import app.fund.fund.ads.UmpConsentManager;

/**
 * Continues the activity once the consent flow reports a result.
 */
public class ConsentResultListener implements UmpConsentManager.ConsentStatusListener {
    public final ProxyMainActivity activity;

    public ConsentResultListener(ProxyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(int i) {
        // The result code is ignored; the activity continues for every outcome.
        activity.continueAfterConsent();
    }
}
