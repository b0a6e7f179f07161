/*
 * Picks the DataSource for the current settings. PrefsStore.sourceOf reads the configured Source
 * from the holder. A file then maps to FileRecordLoader, a URL to UrlSource, and the asset case to
 * AssetDataSource. Each receives the config and whichever dependencies it needs.
 */
package app.fund.fund.fetch

import android.app.Application
import android.content.res.AssetManager
import app.fund.fund.AppConfigHolder
import app.fund.fund.config.Config
import check.fund.finances.finances.wealth.PrefsStore
import io.reactivex.Single
import okhttp3.OkHttpClient

class SourceResolver(
    val holder: AppConfigHolder.Settings,
    val assets: AssetManager,
    val config: Config,
    val client: Single<OkHttpClient>,
    val app: Application,
) : DataSourceResolver {

    override fun resolve(): DataSource =
        when (val source = PrefsStore.sourceOf(holder)) {
            is Source.File  -> FileRecordLoader(config, source.file)
            is Source.Url   -> UrlSource(source.url, client, config, holder, app)
            Source.Asset    -> AssetDataSource(assets, config)
        }
}
