package app.fund.fund;

/** The user's theme: PRIMARY is the dark theme, SECONDARY the black one, LIGHT the default. */
public enum AppTheme {
    /**
     * Stored by name: renaming a constant makes valueOf throw on stored values.
     */
    LIGHT,
    PRIMARY,
    SECONDARY
}
