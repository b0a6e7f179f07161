/*
 * Declares an RxJava contract for clearing, listing and adding DownloadEntry values.
 */
package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.entry

import io.reactivex.Completable
import io.reactivex.Single

/**
 * 下载数据存储接口
 */
interface DownloadStore {
    fun clear(): Completable

    fun getEntries(): Single<List<DownloadEntry>>

    fun addEntry(entry: DownloadEntry): Single<Boolean>
}
