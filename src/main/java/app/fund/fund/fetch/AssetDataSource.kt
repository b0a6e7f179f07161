/*
 * Supplies records bundled in the app's assets. load() wraps an AssetRecordLoader built around
 * this source in a Single, and key() returns a fixed string produced by StringDecoder.
 */
package app.fund.fund.fetch

import android.content.res.AssetManager
import app.fund.fund.config.Config
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCreate

class AssetDataSource(
    @JvmField val assets: AssetManager,
    @JvmField val config: Config,
) : DataSource {

    override fun key(): String = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-278677200496887L)

    override fun load(): Single<Result> =
        SingleCreate(AssetRecordLoader(this))
}
