package app.fund.fund

import android.net.Uri
import android.webkit.WebResourceResponse
import fund.browser.wealth.browser.activity.BrowserActivity
import java.io.ByteArrayInputStream

/**
 * What a tab's page events mean to the browser: a started page is a page change, a finished one a
 * loaded URL (the one before it goes with it); a request is blocked when the ad blocker lists its
 * host and the allow list does not hold the page's host.
 */
class WebHome(private val activity: BrowserActivity) {
    /**
     * Written when a page starts and read by isBlocked for each request of that page.
     */
    private var pageUrl = ""
    private var lastLoaded = ""

    fun pageStarted(url: String) {
        pageUrl = url
        activity.runOnUiThread { activity.onPageChanged(url, true) }
    }

    fun pageFinished(url: String) {
        // Read before it is overwritten, so onUrlLoad gets the URL loaded before this one.
        val previous = lastLoaded
        lastLoaded = url
        activity.runOnUiThread { activity.onUrlLoad(previous, url) }
    }

    fun isBlocked(url: String): Boolean {
        // A page whose host is allowed has none of its requests blocked, whatever the blocker
        // lists.
        val pageHost = Uri.parse(pageUrl).host
        if (pageHost != null && activity.allowList.isAllowed(pageHost)) {
            return false
        }
        return activity.adBlocker.isAd(url)
    }

    fun emptyResponse() = WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
}
