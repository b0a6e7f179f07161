/*
 * Loads records from a local file. key() hashes the file's bytes, and load() runs FileLoad inside
 * a Single. In load(), an IOException becomes Result.Failure, while any other throwable stays an
 * error.
 */
package app.fund.fund.fetch

import app.fund.fund.config.Config
import io.reactivex.Single
import io.reactivex.internal.functions.Functions.justCallable
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleResumeNext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest

class FileRecordLoader(
    @JvmField val config: Config,
    @JvmField val file: File,
) : DataSource {

    @Throws(FileNotFoundException::class)
    override fun key(): String {
        // Upper-case hex MD5 of the file's content; empty if reading fails.
        val input = file.inputStream()
        var returnVal = ""
        try {
            val buffer  = ByteArray(1024)
            val md5     = MessageDigest.getInstance("MD5")
            // Starting at 1 guarantees at least one read; the loop ends when read returns -1.
            var bytesRead = 1
            while (bytesRead != -1) {
                bytesRead = input.read(buffer)
                if (bytesRead > 0) md5.update(buffer, 0, bytesRead)
            }
            val digest = md5.digest()
            // Adding 0x100 zero-pads each byte to two hex digits, e.g. 0x0a becomes 0x10a, "10a",
            // then "0a" after dropping the first character.
            for (b in digest) returnVal += b.toInt().and(0xff).plus(0x100).toString(16).substring(1)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        } finally {
            // Closing in finally releases the stream whether hashing succeeded or not.
            input.close()
        }
        return returnVal.uppercase()
    }

    override fun load(): Single<Result> =
        SingleResumeNext(
            SingleCreate(FileLoad(this)),
            io.reactivex.functions.Function<Throwable, Single<Result>> { throwable ->
                when (throwable) {
                    is IOException -> SingleJust(Result.Failure(throwable))
                    else -> SingleError(justCallable(throwable))
                }
            },
        )
}
