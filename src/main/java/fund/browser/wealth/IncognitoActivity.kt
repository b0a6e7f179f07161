package fund.browser.wealth

import Uo82ctf1ddCNFohVs1f3m6.finances.WebClient
import Uo82ctf1ddCNFohVs1f3m6.finances.client.check.fund.WebHomeClient
import app.fund.fund.WebHome
import fund.browser.wealth.browser.activity.BrowserActivity

/** The incognito browser: tabs that leave no history and are not saved, without ads. */
class IncognitoActivity : BrowserActivity() {
    /**
     * Makes saveState return early, so no tab list is written.
     */
    override val incognito = true

    /**
     * Called once in onCreate; every tab then shares this client.
     */
    override fun createWebClient(): WebClient = WebHomeClient(WebHome(this))
}
