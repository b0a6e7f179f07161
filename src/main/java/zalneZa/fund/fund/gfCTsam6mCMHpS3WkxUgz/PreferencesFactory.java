/*
 * Provider that wraps the SharedPreferences from an injected provider in a new AppPreferences on
 * each get() call. The constructor only stores the provider, so nothing is read until get() runs.
 */
package zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Instance Preferences
 */
public final class PreferencesFactory implements Provider {
    /**
     * Preference Provide
     */
    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * Set Dependencies
     *
     * @param preferences Preference Function
     */
    public PreferencesFactory(final Provider<SharedPreferences> preferences) {
        super();
        preferencesProvider = preferences;
    }

    @Override
    public Object get() {
        final SharedPreferences preferences = this.preferencesProvider.get();
        return new AppPreferences(preferences);
    }
}
