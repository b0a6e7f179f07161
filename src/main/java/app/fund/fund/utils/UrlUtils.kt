package app.fund.fund.utils

/** URLs of the browser's own pages, which history leaves out. */
object UrlUtils {
    @JvmStatic
    fun isSpecialUrl(url: String?): Boolean =
        url == null || url.startsWith("about:") || url.startsWith("file:///android_asset/") ||
            url.startsWith("data:") || url.startsWith("javascript:")
}
