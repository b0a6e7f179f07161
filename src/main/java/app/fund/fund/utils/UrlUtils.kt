package app.fund.fund.utils

/** URLs of the browser's own pages, which history leaves out. */
object UrlUtils {
    /** The bookmarks page, which the browser builds from the bookmarks. */
    const val BOOKMARKS = "about:bookmarks"

    /**
     * Null counts as special. Matching is by prefix and case-sensitive.
     */
    @JvmStatic
    fun isSpecialUrl(url: String?): Boolean =
        url == null || url.startsWith("about:") || url.startsWith("file:///android_asset/") ||
            url.startsWith("data:") || url.startsWith("javascript:")
}
