/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** The consent SDK's entry: its information (zzb) and its form loader (zzc). */
public final class zzd {
    private static zzd instance;

    private final ConsentInformation information = new ConsentInformation();

    public static synchronized zzd zza(Context context) {
        if (instance == null) {
            instance = new zzd();
        }
        return instance;
    }

    public ConsentInformation zzb() {
        return information;
    }

    public FormLoader zzc() {
        return new FormLoader();
    }

    /** Loads the consent form: offline, it fails. */
    public static final class FormLoader {
        public void zza(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                        UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
            new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(new FormError(2, "No network")));
        }
    }
}
