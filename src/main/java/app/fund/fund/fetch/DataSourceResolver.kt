package app.fund.fund.fetch

import app.fund.fund.allowlist.fetch.AllowListSource

/** Makes the data source of the hosts list that the settings name. */
interface DataSourceResolver : AllowListSource {
    fun resolve(): DataSource

    /**
     * Each call goes to resolve. Nothing is kept here.
     */
    override fun hostsLoader(): DataSource = resolve()
}
