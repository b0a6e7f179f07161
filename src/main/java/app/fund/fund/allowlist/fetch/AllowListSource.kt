package app.fund.fund.allowlist.fetch

import app.fund.fund.fetch.DataSource

/** The blocker's way to the data source of its hosts list. */
interface AllowListSource {
    /**
     * Gives the data source the blocker reads its hosts list from.
     */
    fun hostsLoader(): DataSource
}
