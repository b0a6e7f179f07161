package app.fund.fund.fetch

import Uo82ctf1ddCNFohVs1f3m6.finances.oeJKNuZfhmuCUG3k7.check.xTd3ENYjPd9cwHvuot0QKC.fGoQ4XJqKh9v
import Uo82ctf1ddCNFohVs1f3m6.finances.xVcmEce4K7MkMeZ
import android.content.res.AssetManager
import app.fund.fund.config.Config

/**
 * Data source reading items from the bundled app assets.
 */
class AssetDataSource(
    @JvmField val assets: AssetManager,
    @JvmField val config: Config,
) : DataSource {

    /**
     * Fixed key, since the asset content is the same on every load.
     */
    override fun key(): String = Uo82ctf1ddCNFohVs1f3m6.fund.fund.wealth.salary(-278677200496887L)

    override fun load(): xVcmEce4K7MkMeZ<Result> =
        fGoQ4XJqKh9v(AssetRecordLoader(this))
}
