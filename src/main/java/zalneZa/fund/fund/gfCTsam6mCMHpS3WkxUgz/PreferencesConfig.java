package zalneZa.fund.fund.gfCTsam6mCMHpS3WkxUgz;

import android.content.SharedPreferences;

import app.main.core.common.SettingsSource;

/** The shared preferences and the user's settings, as PreferencesConfigFactory joins them. */
public final class PreferencesConfig {
    public final SharedPreferences preferences;
    public final SettingsSource settings;

    /**
     * Holds both instances as given, with no copy.
     */
    public PreferencesConfig(SharedPreferences preferences, SettingsSource settings) {
        this.preferences = preferences;
        this.settings = settings;
    }
}
