/*
 * Runs the UMP consent flow for an activity held weakly. requestConsent optionally resets stored
 * consent and asks for a consent info update; on success it calls showForm, which loads a form
 * through ConsentFormLoadListener and ConsentFormFailureListener. The load listener shows the form
 * while consent is required and returns to showForm after each dismissal. Otherwise the status
 * reaches ConsentStatusListener, which also receives 0 when the update fails.
 */
package app.fund.fund.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import java.lang.ref.WeakReference;

public class UmpConsentManager {
    public String TAG = UmpConsentManager.class.getSimpleName();
    public WeakReference<Activity> activity;
    public ConsentRequestParameters params;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    public ConsentStatusListener statusListener;

    public UmpConsentManager(Activity activity, ConsentStatusListener statusListener) {
        this.activity = new WeakReference<>(activity);
        this.statusListener = statusListener;

        ConsentRequestParameters.Builder builder =
                new ConsentRequestParameters.Builder();

        // Nothing is set on the builder, so requests carry the SDK's default parameters.
        this.params = new ConsentRequestParameters(builder);

        // The weak reference was set just above, so the activity is non-null when
        // ConsentInformation is obtained here.
        consentInformation = zzd.zza(this.activity.get()).zzb();
    }

    public static void showForm(UmpConsentManager self) {
            // If the activity has been collected, no form is loaded and no listener is called, so
            // the flow stops silently.
            if (self.activity.get() != null) {
                Context context = self.activity.get();
                // loads the consent form through the consent SDK
                zzd.zza(context).zzc().zza(
                        new ConsentFormLoadListener(self),
                        new ConsentFormFailureListener(self)
                );
            }
    }

    public void requestConsent(boolean reset) {

        if (activity.get() == null)
            return;

        // Resetting clears the stored consent, so the update that follows starts from the unknown
        // state.
        if (reset) {
            consentInformation.reset();
        }

        consentInformation.requestConsentInfoUpdate(
                activity.get(),
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override public void onConsentInfoUpdateSuccess() {
                        showForm(UmpConsentManager.this);
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed update reports 0, which UMP defines as unknown, and the form
                        // error itself is not passed on.
                        statusListener.onStatus(0);
                    }
                }
        );
    }

    /**
     * Receives a UMP consent status value: 0 after a failed update, or the current status when no
     * form is required.
     */
    public interface ConsentStatusListener {
        void onStatus(int status);
    }
}
