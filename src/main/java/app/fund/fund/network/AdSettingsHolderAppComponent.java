package app.fund.fund.network;

import javax.inject.Provider;
import app.fund.fund.preference.UserPreferences;

/** The app component (AppComponent), as the screens that want the user's settings see it. */
public interface AdSettingsHolderAppComponent {
    /**
     * A provider of some UserPreferences subtype. Callers read it through get.
     */
    Provider<? extends UserPreferences> getAdSettings();
}
