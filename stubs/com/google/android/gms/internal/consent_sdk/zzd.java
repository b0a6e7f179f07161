/*
 * Stand-in for the consent SDK, which no registry serves here: the members the app calls. It
 * answers as an offline service would: an information update or a form load fails.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.check.finances.salary.FormLoadError;
import consent.check.finances.salary.FormLoadFailureListener;
import elevate.check.finances.salary.ConsentFormLoadSuccessListener;
import elevate.check.finances.salary.ConsentInformation;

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
        public void zza(ConsentFormLoadSuccessListener success, FormLoadFailureListener failure) {
            new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(new FormLoadError(2, "No network")));
        }
    }
}
