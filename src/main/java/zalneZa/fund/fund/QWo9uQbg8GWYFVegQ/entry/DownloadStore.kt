package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry

import StringLookup.finances.AsyncAction
import StringLookup.finances.AsyncValue

/**
 * 下载数据存储接口
 */
interface DownloadStore {
    fun clear(): AsyncAction

    fun getEntries(): AsyncValue<List<DownloadEntry>>

    /**
     * Callers get a Boolean outcome rather than assuming the entry was stored.
     */
    fun addEntry(entry: DownloadEntry): AsyncValue<Boolean>
}
