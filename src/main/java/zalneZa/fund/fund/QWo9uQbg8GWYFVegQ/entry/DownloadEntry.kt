package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry

/**
 * 下载条目
 *
 * @property url 下载文件的URL地址
 * @property title 下载文件的标题
 * @property contentSize 下载文件的内容大小
 */
data class DownloadEntry(
    val url: String,
    val title: String,
    val contentSize: String
)
