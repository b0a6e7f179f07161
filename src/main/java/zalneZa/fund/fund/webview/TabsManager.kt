package zalneZa.fund.fund.webview

import android.app.SearchManager
import android.content.Intent

/** The open tabs and which one is shown. */
class TabsManager {
    val tabs: MutableList<WebHost> = mutableListOf()
    /**
     * -1 means no tab is shown, and currentTab then gives null through getOrNull.
     */
    var currentIndex = -1

    val currentTab: WebHost?
        get() = tabs.getOrNull(currentIndex)

    fun currentTab(): WebHost? = currentTab

    fun tabCount(): Int = tabs.size

    /** The URL of a search intent: its query, or the data. */
    fun urlFromIntent(intent: Intent): String? =
        intent.getStringExtra(SearchManager.QUERY) ?: intent.dataString

    fun add(tab: WebHost) {
        tabs.add(tab)
    }

    /**
     * The tab's WebView is destroyed before it leaves the list.
     */
    fun remove(tab: WebHost) {
        tab.destroy()
        tabs.remove(tab)
        // This keeps the index in range after the list shrinks; removing the only tab leaves -1.
        if (currentIndex >= tabs.size) {
            currentIndex = tabs.size - 1
        }
    }

    fun closeAll() {
        // Every WebView is destroyed before the list is cleared.
        tabs.forEach { it.destroy() }
        tabs.clear()
        currentIndex = -1
    }
}
