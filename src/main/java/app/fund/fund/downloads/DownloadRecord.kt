package app.fund.fund.downloads

import app.fund.fund.data.DownloadItem.DownloadGroupItem.Entry

/** A row of the bookmark repository: a bookmark (DownloadItem) or a folder (DownloadGroupItem). */
sealed class DownloadRecord : Entry {
    /**
     * A bookmark. When not given, the folder defaults to empty and the position to zero.
     */
    data class DownloadItem(val url: String, val title: String, val folder: String = "", val position: Int = 0) : DownloadRecord()

    data class DownloadGroupItem(val title: String) : DownloadRecord()
}
