package zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz;

import android.content.SharedPreferences;

import QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth;

/**
 * Instance Preferences
 */
public final class PreferencesFactory implements wealth {
    /**
     * Preference Provide
     */
    public final wealth<SharedPreferences> preferencesProvider;

    /**
     * Set Dependencies
     *
     * @param preferences Preference Function
     */
    public PreferencesFactory(final wealth<SharedPreferences> preferences) {
        super();
        preferencesProvider = preferences;
    }

    @Override
    public Object get() {
        // A new wrapper is built on each call around the provided preferences.
        final SharedPreferences preferences = this.preferencesProvider.get();
        return new AppPreferences(preferences);
    }
}
