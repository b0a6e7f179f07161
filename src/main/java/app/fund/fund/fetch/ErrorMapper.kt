package app.fund.fund.fetch

import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.OfFx3F5LBB6sw3Ys4NmwBpIH
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.PKljd1pwe8vSrmlFmdv
import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.finances.wealth.check_2
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ
import java.io.IOException

// I/O errors become a failed result; anything else is passed on as an error.
class ErrorMapper : Uo82ctf1ddCNFohVs1f3m6.finances.QMfJpDQ.salary<Throwable, xVcmEce4K7MkMeZ<Result>> {
    /**
     * Only IOException is turned into a Failure value; other throwables stay errors and are not
     * caught.
     */
    override fun apply(throwable: Throwable): xVcmEce4K7MkMeZ<Result> =
        when (throwable) {
            is IOException -> OfFx3F5LBB6sw3Ys4NmwBpIH(Result.Failure(throwable))
            else -> PKljd1pwe8vSrmlFmdv(check_2(throwable))
        }
}
