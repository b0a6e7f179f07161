package app.fund.fund.config;

/** The kind of build: only a debug build logs its requests. */
public enum BuildType {
    /**
     * Chosen at runtime from the app's debuggable flag (AppConfig).
     */
    DEBUG,
    RELEASE
}
