package app.fund.fund.ads;

import androidx.annotation.Nullable;

import elevate.check.finances.salary.ConsentForm2;
import elevate.check.finances.salary.ConsentFormLoadSuccessListener;
import elevate.check.finances.salary.FormError;

/**
 * Shows the loaded form while the consent status is 2, otherwise passes the status to the
 * listener.
 */
public class ConsentFormLoadListener implements ConsentFormLoadSuccessListener {
    public final ConsentManager2 manager;
    public ConsentFormLoadListener(ConsentManager2 manager) { this.manager = manager; }
    @Override public void onConsentFormLoadSuccess(ConsentForm2 consentForm) {
        manager.consentForm = consentForm;
        if (manager.consentInformation.getConsentStatus() == 2) {
            manager.consentForm.show(
                    manager.activity.get(),
                    new ConsentForm2.OnConsentFormDismissedListener() {
                        // Dismissal loads the form again, so the loop stops only once the status
                        // is no longer 2.
                        @Override public void onConsentFormDismissed(@Nullable FormError formError) {
                            ConsentManager2.showForm(manager);
                        }
                    }
            );
        } else {
            StringTable.fund.fund.StringDecoder.decode(-279244136179959L);
            manager.statusListener.onStatus(manager.consentInformation.getConsentStatus());
        }
    }
}
