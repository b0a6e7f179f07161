package app.fund.fund.ads;

import consent.check.finances.salary.FormLoadError;
import consent.check.finances.salary.FormLoadFailureListener;

public class ConsentFormFailureListener
		implements FormLoadFailureListener {

	public final ConsentManager2 manager;

	public ConsentFormFailureListener(final ConsentManager2 manager) {
		this.manager = manager;
	}

	@Override
	public void onConsentFormLoadFailure(final FormLoadError error) {
		error.toString();
		// Every form load error is reported as result -13, and the error detail is not passed on.
		manager.statusListener.onStatus(-13);
	}
}
