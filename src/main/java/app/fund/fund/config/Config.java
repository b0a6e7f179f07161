package app.fund.fund.config;

/** The app's logger. */
public interface Config {
    /**
     * For example, CsvParser logs each skipped record under the tag "CsvParser".
     */
    void log(String tag, String message);

    void error(String tag, String message, Throwable error);

    /** Whether messages are logged at all. */
    boolean isEnabled();
}
