package app.fund.fund.prefs;

/** The proxy mode of the user's settings: AUTO sends downloads through the stored proxy. */
public enum ProxyMode {
    /**
     * Declared first, so OFF has ordinal zero and sorts before AUTO.
     */
    OFF,
    AUTO
}
