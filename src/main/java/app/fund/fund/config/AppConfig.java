/*
 * Keeps the user's settings in the private shared-preferences file "settings" and serves them
 * through several settings interfaces, so each consumer sees only the getters it asks for. Each
 * getter reads its key with a default. Each setter writes with apply(), which updates memory at
 * once and disk in the background. Enum settings are stored by constant name and read back with
 * valueOf. buildType is fixed when the object is built.
 */
package app.fund.fund.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.fund.fund.AppTheme;
import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE;
import app.finance.core.config.AppConfigHolder;
import app.fund.fund.prefs.ProxyMode;
import app.fund.fund.preference.UserPreferences;
import app.main.core.common.SettingsSource;

/** The user's settings, kept in the app's shared preferences. */
public class AppConfig implements AppConfigHolder, SettingsSource, UserPreferences,
        browser.fund.fund.AppConfigHolder.AppConfig, SuggestionConfig,
        app.fund.fund.config.AppConfigHolder {
    public final SharedPreferences preferences;
    public final BuildType buildType;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The debuggable flag in the app's flags gives DEBUG; without it the build is RELEASE.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        buildType = debuggable ? BuildType.DEBUG : BuildType.RELEASE;
    }

    @Override
    public AppTheme getAppTheme() {
        // Read by constant name, defaulting to LIGHT when unset; valueOf accepts only an exact
        // constant name.
        return AppTheme.valueOf(preferences.getString("payrollZone", AppTheme.LIGHT.name()));
    }

    public void setAppTheme(AppTheme zone) {
        preferences.edit().putString("payrollZone", zone.name()).apply();
    }

    @Override
    public int getHostsSource() {
        return preferences.getInt("hostsSource", HOSTS_ASSET);
    }

    @Override
    public String getHostsFile() {
        return preferences.getString("hostsFile", "");
    }

    @Override
    public String getHostsUrl() {
        return preferences.getString("hostsUrl", "");
    }

    public void setHostsSource(int source, String location) {
        // Only one location key is written: HOSTS_URL stores the location under hostsUrl, any
        // other source under hostsFile, and the other key keeps its old value. For example,
        // setHostsSource(1, path) writes hostsSource=1 and hostsFile=path.
        preferences.edit().putInt("hostsSource", source)
                .putString(source == HOSTS_URL ? "hostsUrl" : "hostsFile", location).apply();
    }

    /** The proxy mode. */
    public ProxyMode getProxyMode() {
        // Defaults to AUTO when never set.
        return ProxyMode.valueOf(preferences.getString("payrollNumber", ProxyMode.AUTO.name()));
    }

    public void setProxyMode(ProxyMode mode) {
        preferences.edit().putString("payrollNumber", mode.name()).apply();
    }

    /** Whether downloads go through the download library (else the system DownloadManager). */
    public boolean isPrimaryDownloaderEnabled() {
        // Defaults to true, so the download library is used until this is turned off.
        return preferences.getBoolean("primaryDownloader", true);
    }

    public void setPrimaryDownloaderEnabled(boolean enabled) {
        preferences.edit().putBoolean("primaryDownloader", enabled).apply();
    }

    /** The startup mode: AUTO asks the app's server first. */
    @Override
    public AT_STARTUP_SHOW_HOMEPAGE getStartupMode() {
        return AT_STARTUP_SHOW_HOMEPAGE.valueOf(preferences.getString("startupMode", AT_STARTUP_SHOW_HOMEPAGE.AUTO.name()));
    }

    public void setStartupMode(AT_STARTUP_SHOW_HOMEPAGE mode) {
        preferences.edit().putString("startupMode", mode.name()).apply();
    }

    @Override
    public String getHomepage() {
        // about:blank when no homepage was stored.
        return preferences.getString("homepage", "about:blank");
    }

    /** How many suggestions the list shows besides the first three. */
    @Override
    public SuggestionCount getSuggestionCount() {
        // Default 2, so the list shows five suggestions: the first three plus two.
        return new SuggestionCount(preferences.getInt("suggestions", 2));
    }

    /** The reader's text size step (0 to 5). */
    @Override
    public int getTextSizeStep() {
        // Defaults to step 2. The setter stores the step as given, so callers keep it within 0 to
        // 5.
        return preferences.getInt("textSize", 2);
    }

    @Override
    public void setTextSizeStep(int step) {
        preferences.edit().putInt("textSize", step).apply();
    }
}
