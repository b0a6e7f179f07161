/*
 * Declares the RxJava contract for stored download items and their groups, addressed by URL, group
 * name or the item itself. Every operation except count returns a Single, Maybe or Completable for
 * the caller to subscribe to. count returns its Long directly and is annotated @WorkerThread, so
 * it should not be called on the main thread.
 */
package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download

import androidx.annotation.WorkerThread
import app.fund.fund.downloads.DownloadRecord
import app.fund.fund.downloads.DownloadRecord.DownloadGroupItem
import app.fund.fund.downloads.DownloadRecord.DownloadItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * 下载数据源接口
 */
interface DownloadSource {
    fun addItem(item: DownloadItem): Single<Boolean>

    fun updateItems(items: List<DownloadItem>): Completable

    fun updateProgress(
        item: DownloadItem,
        downloadSize: Int,
        percent: Int
    ): Completable

    fun contains(url: String): Single<Boolean>

    /**
     * 统计数量
     */
    @WorkerThread
    fun count(): Long

    fun update(url: String, path: String): Completable

    fun getRecords(group: String): Single<List<DownloadRecord>>

    fun deleteAll(): Completable

    fun getNames(): Single<List<String>>

    /**
     * 获取所有下载分组
     */
    fun getGroups(): Single<List<DownloadGroupItem>>

    /**
     * The Maybe result lets a lookup finish without an item, which subscribers must handle.
     */
    fun findItem(url: String): Maybe<DownloadItem>

    fun removeGroup(group: String): Completable

    fun replaceItem(oldItem: DownloadItem, newItem: DownloadItem): Completable

    /**
     * 获取所有下载任务
     */
    fun getAllItems(): Single<List<DownloadItem>>

    fun removeItem(item: DownloadItem): Single<Boolean>
}
