/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** Whether the user may be in the EEA: unknown offline, so yes. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Whether this is a test device. */
    public boolean isTestDevice() {
        // Fixed false here; the consent SDK checks this device against the added test devices.
        return false;
    }

    /** The device's id for test devices. */
    public String getHashedDeviceId() {
        return "";
    }

    /** The update of the consent information: offline, it fails. */
    public static class ConsentInfoUpdateTask {
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.listener = listener;
        }

        public void execute() {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToUpdateConsentInfo("No network"));
        }
    }
}
