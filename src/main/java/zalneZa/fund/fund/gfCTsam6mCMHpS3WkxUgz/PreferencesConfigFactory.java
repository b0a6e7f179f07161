/*
 * Provider that assembles a PreferencesConfig from two injected providers, one for
 * SharedPreferences and one for the SettingsSource. Each get() call asks both providers afresh and
 * returns a new config, so whether the parts are shared depends on those providers' scope.
 */
package zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.main.core.common.SettingsSource;

/**
 * Config Factory
 */
public final class PreferencesConfigFactory implements Provider {
    /**
     * Preference Provide
     */
    public final Provider<SharedPreferences> preferencesProvider;
    /**
     * Config Provider
     */
    public final Provider<SettingsSource> settingsProvider;

    /**
     * Set Dependencies
     *
     * @param preferences Preference Function
     * @param settings    Settings Provide
     */
    public PreferencesConfigFactory(
            final Provider<SharedPreferences> preferences,
            final Provider<SettingsSource> settings) {
        super();
        preferencesProvider = preferences;
        settingsProvider = settings;
    }

    @Override
    public Object get() {
        // Preferences are fetched before settings, and both are resolved only here, since the
        // constructor just stores the providers.
        final SharedPreferences preferences = this.preferencesProvider.get();
        final SettingsSource settings = this.settingsProvider.get();
        return new PreferencesConfig(preferences, settings);
    }
}
