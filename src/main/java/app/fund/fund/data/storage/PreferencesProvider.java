package app.fund.fund.data.storage;

import android.content.SharedPreferences;

/**
 * Each get() call wraps the SharedPreferences from the injected provider in a new PreferenceStore.
 */
public final class PreferencesProvider implements QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth {


    public final QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<SharedPreferences> preferencesProvider;


    public PreferencesProvider(QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        return new PreferenceStore(preferences);
    }
}
