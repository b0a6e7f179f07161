/*
 * Fetches search suggestions from a JSON web endpoint on top of BaseSuggestionProvider. The base
 * class receives the client, request factory, a looked-up string and prefs; this subclass builds
 * the query URL and turns the response body into SuggestionItem values.
 */
package fund.fund.suggest.provider

import StringLookup.fund.fund.StringTable
import io.reactivex.Single

import android.app.Application

import browser.fund.fund.AppConfigHolder.AppConfig
import browser.fund.fund.config.Config
import browser.fund.fund.model.SuggestionItem

import check.fund.finances.finances.wealth.PrefsStore

import com.simontok.browser.vpn.proxy.stack.R

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class JsonSuggestionProvider(
    okHttp: Single<OkHttpClient>,
    requestFactory: RequestFactory,
    application: Application,
    config: Config,
    appConfig: AppConfig
) : BaseSuggestionProvider(
    okHttp,
    requestFactory,
    StringTable.lookup(-8304714246391L),
    PrefsStore.fromApplication(application),
    config,
    appConfig
) {

    /**
     * Text placed before each suggestion's display title in parseResults.
     */
    @JvmField
    val suggestPrefix: String = application.getString(R.string.oh)

    /**
     * The region argument is ignored. The query is added unencoded-aware, so percent escapes
     * already in it are kept rather than encoded again.
     */
    override fun createQueryUrl(query: String, region: String) = HttpUrl.Builder()
        .scheme(StringTable.lookup(-8029836339447L))
        .host(StringTable.lookup(-8004066535671L))
        .encodedPath(StringTable.lookup(-8077080979703L))
        .addEncodedQueryParameter(StringTable.lookup(-8055606143223L), query)
        .build()

    /**
     * The body must be a top-level JSON array of objects, and each object must hold a string under
     * the looked-up key. A non-object element throws ClassCastException, and a missing key throws
     * JSONException. body.string() reads the whole body, so the body can be consumed only once.
     */
    @Throws(Exception::class)
    override fun parseResults(body: ResponseBody) = JSONArray(body.string())
        .let { result -> (0 until result.length()).map { result[it] as JSONObject } }
        .map { it.getString(StringTable.lookup(-7870922549495L)) }
        .map { SuggestionItem(suggestPrefix + StringTable.lookup(-7840857778423L) + it + "\"", it) }

}
