package app.fund.fund.fetch

import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.OfFx3F5LBB6sw3Ys4NmwBpIH
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.PKljd1pwe8vSrmlFmdv
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.dK7LpOo6zCCfOt3tVgxojEa9R
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.fGoQ4XJqKh9v
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.finances.wealth.check_2
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ
import app.fund.fund.config.Config
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest

class FileRecordLoader(
    @JvmField val config: Config,
    @JvmField val file: File,
) : DataSource {

    /**
     * Opening the file happens before the try, so a missing file throws instead of yielding an
     * empty key.
     */
    @Throws(FileNotFoundException::class)
    override fun key(): String {
        // Upper-case hex MD5 of the file's content; empty if reading fails.
        val input = file.inputStream()
        // Stays empty if any later step fails, giving an empty key.
        var returnVal = ""
        try {
            val buffer  = ByteArray(1024)
            val md5     = MessageDigest.getInstance("MD5")
            // Starts non-negative so the loop runs at least once; read returns -1 at end of file.
            var bytesRead = 1
            while (bytesRead != -1) {
                bytesRead = input.read(buffer)
                // A read of zero bytes adds nothing to the digest.
                if (bytesRead > 0) md5.update(buffer, 0, bytesRead)
            }
            val digest = md5.digest()
            // Adding 0x100 keeps a leading zero: byte 0x0a becomes "10a", then substring gives
            // "0a", so every byte yields two hex digits.
            for (b in digest) returnVal += b.toInt().and(0xff).plus(0x100).toString(16).substring(1)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        } finally {
            input.close()
        }
        return returnVal.uppercase()
    }

    /**
     * Same error mapping as ErrorMapper: I/O errors become Failure, others remain errors.
     */
    override fun load(): xVcmEce4K7MkMeZ<Result> =
        dK7LpOo6zCCfOt3tVgxojEa9R(
            fGoQ4XJqKh9v(FileLoad(this)),
            Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.salary<Throwable, xVcmEce4K7MkMeZ<Result>> { throwable ->
                when (throwable) {
                    is IOException -> OfFx3F5LBB6sw3Ys4NmwBpIH(Result.Failure(throwable))
                    else -> PKljd1pwe8vSrmlFmdv(check_2(throwable))
                }
            },
        )
}
