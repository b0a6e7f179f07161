package app.fund.fund.downloads

/** A saved page of a folder. */
data class DownloadFileItem(val group: String, val title: String)
