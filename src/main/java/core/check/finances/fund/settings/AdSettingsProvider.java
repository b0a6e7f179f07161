package core.check.finances.fund.settings;

import android.content.Context;

/** The app component, under the name the ad managers use; see lib.check.finances.fund.di.AdSettingsProvider. */
public final class AdSettingsProvider {
    private AdSettingsProvider() {
    }

    public static Object getSettings(Context context) {
        // Returns Object, and callers cast it, as the activities do to AppComponent.
        return lib.check.finances.fund.di.AdSettingsProvider.get(context);
    }
}
