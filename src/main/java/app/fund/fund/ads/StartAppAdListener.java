/*
 * Reports StartApp ad load failures to the AdMediationManager's callback as code 4, skipped when
 * no callback is set; a received ad triggers nothing here.
 */
package app.fund.fund.ads;

import androidx.annotation.NonNull;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

	public final AdMediationManager manager;

	public StartAppAdListener(AdMediationManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReceiveAd(@NonNull Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		if (manager.callback != null) {
			manager.callback.onAdFailed(4);
		}
	}
}
