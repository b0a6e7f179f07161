package app.main.core.common;

/** A source of the user's settings; the app's settings (AppConfig) are one. */
public interface SettingsSource {
}
