/*
 * Injection provider that wraps the SharedPreferences from another provider in a new
 * PreferenceStore. Nothing is cached, so every get call returns a separate store.
 */
package app.fund.fund.data.storage;

import android.content.SharedPreferences;

public final class PreferencesProvider implements javax.inject.Provider {


    public final javax.inject.Provider<SharedPreferences> preferencesProvider;


    public PreferencesProvider(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        return new PreferenceStore(preferences);
    }
}
