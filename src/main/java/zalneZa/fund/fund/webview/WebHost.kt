package zalneZa.fund.fund.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** One tab: its WebView and what the tab's clicks do. */
class WebHost(
    context: Context,
    webClient: WebViewClient,
    chromeClient: WebChromeClient,
    downloadListener: DownloadListener,
) {
    @SuppressLint("SetJavaScriptEnabled")
    var webView: WebView? = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = webClient
        webChromeClient = chromeClient
        setDownloadListener(downloadListener)
    }
    var isFromIntent = false
    /**
     * Answers currentUrl while the view has no URL yet, or after destroy.
     */
    private var lastUrl = ""

    fun currentUrl(): String = webView?.url ?: lastUrl

    fun loadUrl(url: String) {
        lastUrl = url
        webView?.loadUrl(url)
    }

    /** The tab's action button: reload the page. */
    fun onActionClicked() {
        webView?.reload()
    }

    /** A click on the page's frame: give it the focus. */
    fun onHostClicked() {
        webView?.requestFocus()
    }

    /**
     * After this, every call on the tab is a no-op through the null view, and currentUrl falls
     * back to the last loaded URL.
     */
    fun destroy() {
        webView?.destroy()
        webView = null
    }
}
