/*
 * Turns an incoming Intent into a page load when invoked. For one decoded action the URL comes
 * from the tabs manager, otherwise from the intent's data string. A nonzero hash-code extra
 * reloads the matching existing tab; otherwise a new tab opens, with file URLs deferred.
 */
package app.fund.fund.browser

import android.content.Intent
import android.webkit.URLUtil

import StringLookup.fund.fund.StringDecoder

import zalneZa.fund.fund.webview.UrlRequest

class IntentUrlLoader(
    private val intent: Intent?,
    private val controller: BrowserController,
) : () -> Unit {

    override fun invoke() {
        val action = intent?.action
        val url: String? = if (action == StringDecoder.decode(-170830571694327L)) {
            controller.tabsManager.urlFromIntent(intent)
        } else {
            intent?.dataString
        }
        // A missing intent, missing extras or absent key all give 0, which means no target tab.
        val hashCode = intent?.extras?.getInt(StringDecoder.decode(-170963715680503L), 0) ?: 0
        // Set before any loading, so the intent counts as handled even when no URL was found.
        controller.intentHandled = true
        if (hashCode != 0 && url != null) {
            // If no tab's WebView hash matches, nothing loads and no new tab opens.
            val tab = controller.tabsManager.tabs.firstOrNull {
                it.webView?.hashCode() == hashCode
            }
            tab?.loadUrl(url)
        } else if (url != null) {
            if (URLUtil.isFileUrl(url)) {
                // File URLs are opened through a deferred callback
                controller.config.runWhenReady(UrlTabLoader(controller, url))
            } else {
                controller.newTab(UrlRequest(url), true)
                controller.openedFromIntent = true
                controller.tabsManager.currentTab()?.isFromIntent = true
            }
        }
    }

}
