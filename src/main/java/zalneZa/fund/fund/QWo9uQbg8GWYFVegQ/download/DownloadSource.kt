package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download

import androidx.annotation.WorkerThread
import app.fund.fund.downloads.DownloadRecord
import app.fund.fund.downloads.DownloadRecord.DownloadGroupItem
import app.fund.fund.downloads.DownloadRecord.DownloadItem
import StringLookup.finances.AsyncAction
import StringLookup.finances.AsyncOptional
import StringLookup.finances.AsyncValue

/**
 * 下载数据源接口
 */
interface DownloadSource {
    fun addItem(item: DownloadItem): AsyncValue<Boolean>

    fun updateItems(items: List<DownloadItem>): AsyncAction

    /**
     * downloadSize and percent are plain Ints; this interface puts no range on either.
     */
    fun updateProgress(
        item: DownloadItem,
        downloadSize: Int,
        percent: Int
    ): AsyncAction

    /**
     * Unlike count, this returns an async value, so callers need not be on a worker thread.
     */
    fun check(url: String): AsyncValue<Boolean>

    /**
     * 统计数量
     */
    @WorkerThread
    fun count(): Long

    fun update(url: String, path: String): AsyncAction

    fun getRecords(group: String): AsyncValue<List<DownloadRecord>>

    fun deleteAll(): AsyncAction

    fun getNames(): AsyncValue<List<String>>

    /**
     * 获取所有下载分组
     */
    fun getGroups(): AsyncValue<List<DownloadGroupItem>>

    /**
     * The result is optional, so callers must handle a URL that matches no item.
     */
    fun findItem(url: String): AsyncOptional<DownloadItem>

    fun removeGroup(group: String): AsyncAction

    fun replaceItem(oldItem: DownloadItem, newItem: DownloadItem): AsyncAction

    /**
     * 获取所有下载任务
     */
    fun getAllItems(): AsyncValue<List<DownloadItem>>

    /**
     * The Boolean reports the outcome, so callers should not assume the item was removed.
     */
    fun removeItem(item: DownloadItem): AsyncValue<Boolean>
}
