package app.fund.fund.browser

import zalneZa.fund.fund.webview.WebHost

class TabSelectedCallback(
    private val controller: BrowserController
) : Function1<WebHost, Unit> {
    /**
     * Called when a tab is selected.
     *
     * @param tab The newly selected tab.
     */
    override fun invoke(tab: WebHost) {
        // indexOf yields -1 when the tab is not in tabsManager.tabs, and that -1 is passed on
        // unchanged.
        with(controller) {
            config.onTabSwitch()
            config.updateTabCount(tabsManager.tabCount())
            selectTab(tabsManager.tabs.indexOf(tab))
        }
    }
}
