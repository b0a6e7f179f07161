package Uo82ctf1ddCNFohVs1f3m6.finances.client.check.fund

import Uo82ctf1ddCNFohVs1f3m6.finances.WebClient
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.fund.fund.WebHome

/** The tabs' web client: page events go to the browser, and requests to listed hosts are blocked. */
class WebHomeClient(private val webHome: WebHome) : WebClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        webHome.pageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        webHome.pageFinished(url)
    }

    /**
     * WebView calls this on a background thread. Returning null lets it load the request itself;
     * the empty response takes the place of a blocked one.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        if (webHome.isBlocked(request.url.toString())) webHome.emptyResponse() else null
}
