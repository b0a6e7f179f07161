package app.fund.fund.browser

/** The startup mode: AUTO asks the app's server before the ads start; HOMEPAGE starts them at once. */
enum class AT_STARTUP_SHOW_HOMEPAGE {
    /**
     * Stored by name; AUTO is used when nothing is stored.
     */
    AUTO,
    HOMEPAGE
}
