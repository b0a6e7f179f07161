/*
 * Fetches records over HTTP. load() waits for the OkHttpClient Single, then flat-maps it through
 * UrlFetchMapper with this source. key() is the full URL text.
 */
package app.fund.fund.fetch

import android.app.Application
import app.fund.fund.AppConfigHolder
import app.fund.fund.config.Config
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class UrlSource(
    @JvmField val url: HttpUrl,
    val client: Single<OkHttpClient>,
    val config: Config,
    val holder: AppConfigHolder.Settings,
    val app: Application,
) : DataSource {
    /** The basic-auth user and password of the request: the URL's own user info. */
    @JvmField val username: String = url.username()
    /**
     * HttpUrl.password() gives an empty string when the URL carries no password.
     */
    @JvmField val password: String = url.password()

    override fun key(): String = url.toString()
    override fun load(): Single<Result> =
        client.flatMap(UrlFetchMapper(this))
}
