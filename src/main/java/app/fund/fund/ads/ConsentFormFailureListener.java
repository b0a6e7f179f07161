/*
 * Reports a UMP consent form load failure to the UmpConsentManager's status listener as status
 * -13; the error's string form is discarded.
 */
package app.fund.fund.ads;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormFailureListener
		implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

	public final UmpConsentManager manager;

	public ConsentFormFailureListener(final UmpConsentManager manager) {
		this.manager = manager;
	}

	@Override
	public void onConsentFormLoadFailure(final FormError error) {
		error.toString();
		manager.statusListener.onStatus(-13);
	}
}
