package app.fund.fund.browser

import zalneZa.fund.fund.webview.TabsManager
import zalneZa.fund.fund.webview.UrlRequest

/** What the intent and tab helpers ask of the browser screen. */
interface BrowserController {
    val tabsManager: TabsManager
    val config: BrowserConfig
    /**
     * These can be written by the helpers, unlike tabsManager and config.
     */
    var intentHandled: Boolean
    var openedFromIntent: Boolean

    fun newTab(request: UrlRequest, show: Boolean)

    fun selectTab(index: Int)
}

/** The browser screen's state that the helpers update. */
interface BrowserConfig {
    /** Runs the block once the browser is ready (at once when it is). */
    fun runWhenReady(block: () -> Unit)

    fun onTabSwitch()

    fun updateTabCount(count: Int)
}
