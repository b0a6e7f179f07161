package app.fund.fund.preference;

import app.fund.fund.AppTheme;
import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE;

/** The user's settings (app.fund.fund.config.AppConfig), under the name some screens use. */
public interface UserPreferences {
    AppTheme getAppTheme();

    /**
     * What is shown at startup, as the settings choose.
     */
    AT_STARTUP_SHOW_HOMEPAGE getStartupMode();

    String getHomepage();
}
