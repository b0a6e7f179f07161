package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.local

import StringLookup.finances.AsyncAction
import StringLookup.finances.AsyncValue
import app.fund.fund.downloads.DownloadFileItem

/**
 * 本地下载数据源接口
 */
interface LocalDownloadSource {
    /**
     * This returns no value, so callers learn nothing about the group's state from it.
     */
    fun check(group: String): AsyncAction

    fun getAll(): AsyncValue<List<DownloadFileItem>>

    fun getByGroup(group: String): AsyncValue<List<DownloadFileItem>>

    fun updateTitle(group: String, title: String): AsyncAction

    fun clear(): AsyncAction
}
