/*
 * Shared contract for record sources: an identifying key plus a Single yielding a Result.
 */
package app.fund.fund.fetch

import io.reactivex.Single
import java.io.FileNotFoundException

interface DataSource {
    @Throws(FileNotFoundException::class)
    fun key(): String
    fun load(): Single<Result>
}
