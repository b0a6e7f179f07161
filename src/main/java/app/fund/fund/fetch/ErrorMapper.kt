package app.fund.fund.fetch

import io.reactivex.Single
import io.reactivex.internal.functions.Functions.justCallable
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust
import java.io.IOException

// I/O errors become a failed result; anything else is passed on as an error.
class ErrorMapper : io.reactivex.functions.Function<Throwable, Single<Result>> {
    /**
     * Only IOException is turned into a Failure value; other throwables stay errors and are not
     * caught.
     */
    override fun apply(throwable: Throwable): Single<Result> =
        when (throwable) {
            is IOException -> SingleJust(Result.Failure(throwable))
            else -> SingleError(justCallable(throwable))
        }
}
