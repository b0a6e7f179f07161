package lib.check.finances.fund.injection;

import android.content.Context;

import lib.check.finances.fund.di.AdSettingsProvider;

/** The app component, under the name some screens use; see AdSettingsProvider. */
public final class Injector {
    private Injector() {
    }

    public static Object getComponent(Context context) {
        // Returns the same object as AdSettingsProvider.get, and the caller casts it.
        return AdSettingsProvider.get(context);
    }
}
