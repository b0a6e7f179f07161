package app.fund.fund.network;

import QWOIcMG5qWiXkqWGeWzYTjxms.fund.wealth;
import app.fund.fund.preference.UserPreferences;

/** The app component (AppComponent), as the screens that want the user's settings see it. */
public interface AdSettingsHolderAppComponent {
    wealth<? extends UserPreferences> getAdSettings();
}
