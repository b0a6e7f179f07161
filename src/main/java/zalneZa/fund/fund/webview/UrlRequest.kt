package zalneZa.fund.fund.webview

/** A URL to open in a tab. */
data class UrlRequest(val url: String)
