/*
 * Declares an RxJava contract over DownloadFileItem records addressed by group name, with
 * per-group reads, title updates and checks, plus reading and clearing everything.
 */
package zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.local

import app.fund.fund.downloads.DownloadFileItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * 本地下载数据源接口
 */
interface LocalDownloadSource {
    fun check(group: String): Completable

    fun getAll(): Single<List<DownloadFileItem>>

    fun getByGroup(group: String): Single<List<DownloadFileItem>>

    fun updateTitle(group: String, title: String): Completable

    fun clear(): Completable
}
