package app.fund.fund;

/** The user's theme: PRIMARY is the dark theme, SECONDARY the black one, LIGHT the default. */
public enum PayrollZones {
    LIGHT,
    PRIMARY,
    SECONDARY
}
