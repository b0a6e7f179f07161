/*
 * When a UMP consent form loads, stores it on the manager and shows it while the consent status is
 * 2, which UMP defines as required. Each dismissal reloads the form through showForm, so the form
 * keeps coming back until the status changes. Any other status goes straight to the manager's
 * status listener.
 */
package app.fund.fund.ads;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final UmpConsentManager manager;
    public ConsentFormLoadListener(UmpConsentManager manager) { this.manager = manager; }
    @Override public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        manager.consentForm = consentForm;
        if (manager.consentInformation.getConsentStatus() == 2) {
            manager.consentForm.show(
                    manager.activity.get(),
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override public void onConsentFormDismissed(@Nullable FormError formError) {
                            UmpConsentManager.showForm(manager);
                        }
                    }
            );
        } else {
            // The decoded text is discarded; only the status call below has an effect.
            StringTable.fund.fund.StringDecoder.decode(-279244136179959L);
            manager.statusListener.onStatus(manager.consentInformation.getConsentStatus());
        }
    }
}
