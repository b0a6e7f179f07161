package app.fund.fund.fetch

import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ
import java.io.FileNotFoundException

interface DataSource {
    /**
     * Only file-backed sources throw here, when the file cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun key(): String
    fun load(): xVcmEce4K7MkMeZ<Result>
}
