package app.fund.fund.ads;

import android.content.Context;

import check.fund.finances.finances.wealth.PrefsStore;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.fund.fund.StringDecoder;

/**
 * Fetches the consent status for a publisher id and, when the status is unknown, may show the
 * consent form. Each outcome shown here ends in a call to listener.onStatus.
 */
public class ConsentManager {

	public final String tag = ConsentManager.class.getSimpleName();

	public ConsentInformation consentInfo;

	public ConsentForm consentForm;

	public WeakReference<Context> contextRef;

	public final ConsentStatusListener listener;

	public ConsentManager(final Context c, final ConsentStatusListener l) {
		// The context is held weakly so this manager does not keep an activity alive. Each method
		// returns early once the context is gone.
		this.contextRef = new WeakReference<>(c);
		this.listener = l;
		consentInfo = ConsentInformation.getInstance(contextRef.get());
	}

	/**
	 * request the consent status for the configured publisher id and, where
	 * required, present the consent form to the user
	 *
	 * @param showFormIfNeeded show the form for an unknown status instead of
	 *                         reporting non-personalized
	 */
	public void fetchVendors(final boolean showFormIfNeeded) {
		if (contextRef.get() == null) {
			return;
		}
		String pubId = "";
		final String config = PrefsStore.readString(
				contextRef.get(), StringDecoder.decode(-279815366830327L));
		String id = StringDecoder.decode(-279338625460471L);
		Pattern patter = Pattern.compile(StringDecoder.decode(-279334330493175L));
		Matcher match = patter.matcher(config);
		// Only the first group of the last match is kept. With no match, the default id is used.
		while (match.find()) {
			id = match.group(1);
		}
		pubId = id;

		final String[] names = {pubId};
		final ConsentInformation information = consentInfo;
				/*
				 * listener to handle response after making
				 * getconfig/pubvendors call to Google servers.
				 */
		final ConsentInfoUpdateListener updateListener =
				new ConsentInfoUpdateListener() {
					/**
					 * callback after fetching consent fails.
					 */
					@Override
					public void onFailedToUpdateConsentInfo(final String errorDescription) {
						// A failed fetch is reported as UNKNOWN rather than being treated as
						// consent.
						listener.onStatus(ConsentStatus.UNKNOWN);
					}

					/**
					 * callback after fetching consent success, present google
					 * consent from if required.
					 */
					@Override
					public void onConsentInfoUpdated(final ConsentStatus consentStatus) {
						// When this check is false, NON_PERSONALIZED is reported whatever status
						// was fetched.
						if (!ConsentInformation.getInstance(contextRef.get())
								.isRequestLocationInEeaOrUnknown()) {
							listener.onStatus(ConsentStatus.NON_PERSONALIZED);
							return;
						}
						switch (consentStatus) {
							case UNKNOWN:
								// With the form disabled, an unknown status falls back to
								// non-personalized.
								if (showFormIfNeeded) {
									showForm();
								} else {
									listener.onStatus(ConsentStatus.NON_PERSONALIZED);
								}
								break;
							case PERSONALIZED:
								listener.onStatus(consentStatus);
								break;
							case NON_PERSONALIZED:
								listener.onStatus(consentStatus);
								break;
						}
					}
				};
		if (!information.isTestDevice()) {
			String.valueOf(information.getHashedDeviceId()).length();
		}
		final ConsentInformation.ConsentInfoUpdateTask updateTask =
				new ConsentInformation.ConsentInfoUpdateTask(
						"https://adservice.google.com/getconfig/pubvendors",
						information,
						Arrays.asList(names),
						updateListener);
		// The task runs asynchronously, so the result arrives through updateListener, not when
		// this method returns.
		updateTask.execute();
	}

	/**
	 * method to prepare and render consent form to user.
	 */
	public void showForm() {
		URL url = null;
		if (contextRef.get() == null) {
			return;
		}
		try {
			url = new URL(AdSettings.consentFormUrl);
		} catch (MalformedURLException e) {
			// The form is then built without a privacy policy URL.
		}
		final ConsentForm.Builder builder =
				new ConsentForm.Builder(contextRef.get(), url);
		// listener to get information about how users action on google consent.
		final ConsentFormListener l =
				new ConsentFormListener() {
					@Override
					public void onConsentFormOpened() {
					}

					/**
					 * when form fails to load
					 */
					@Override
					public void onConsentFormError(final String errorDescription) {
						listener.onStatus(ConsentStatus.UNKNOWN);
					}

					/**
					 * callback once user action on form is complete.
					 */
					@Override
					public void onConsentFormClosed(final ConsentStatus consentStatus, final Boolean aBoolean) {
						// Any status other than PERSONALIZED, including UNKNOWN, is reported as
						// NON_PERSONALIZED.
						if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
							listener.onStatus(ConsentStatus.PERSONALIZED);
						} else {
							listener.onStatus(ConsentStatus.NON_PERSONALIZED);
						}
					}

					/**
					 * shows the form once it has loaded.
					 */
					@Override
					public void onConsentFormLoaded() {
						// This runs only after loading completes, and consentForm is assigned
						// before the load is started.
						consentForm.show();
					}
				};

		builder.withListener(l);
		builder.withPersonalizedAdsOption();
		builder.withNonPersonalizedAdsOption();
		// prepare consent form
		consentForm = builder.build();
		// load the consent form
		consentForm.load();
	}

	public interface ConsentStatusListener {
		void onStatus(ConsentStatus status);
	}
}
