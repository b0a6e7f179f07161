/*
 * Opens the given URL in a new tab when invoked and flags the current tab as intent-opened.
 */
package app.fund.fund.browser

import zalneZa.fund.fund.webview.UrlRequest

class UrlTabLoader(
    private val controller: BrowserController, private val url: String
) : () -> Unit {
    override fun invoke() {
        controller.newTab(UrlRequest(url), true)
        with(controller) {
            openedFromIntent = true
            tabsManager.currentTab()?.isFromIntent = true
        }
    }
}
