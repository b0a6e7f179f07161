/*
 * Fetches search suggestions from a web endpoint whose JSON nests them inside arrays.
 * BaseSuggestionProvider, given the client, request factory, a looked-up string and prefs, drives
 * the request. It calls createQueryUrl to build the address and parseResults to turn the body into
 * SuggestionItem values. Both provider classes share the same title format built from the
 * R.string.oh prefix.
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

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SuggestionProvider(
    okHttp: Single<OkHttpClient>,
    requestFactory: RequestFactory,
    application: Application,
    config: Config,
    appConfig: AppConfig
) : BaseSuggestionProvider(
    okHttp,
    requestFactory,
    StringTable.lookup(-6230245042423L),
    PrefsStore.fromApplication(application),
    config,
    appConfig
) {

    /**
     * Text placed before each suggestion's display title, the same resource the JSON array
     * provider uses.
     */
    @JvmField
    val suggestPrefix: String = application.getString(R.string.oh)

    /**
     * The region argument is ignored. Apart from the query, eleven fixed name/value pairs from the
     * string table are appended in call order. These go through addQueryParameter, so the builder
     * percent-encodes them, while the query keeps any escapes it already has.
     */
    override fun createQueryUrl(query: String, region: String) = HttpUrl.Builder()
        .scheme(StringTable.lookup(-5955367135479L))
        .host(StringTable.lookup(-5929597331703L))
        .encodedPath(StringTable.lookup(-5981136939255L))
        .addEncodedQueryParameter(StringTable.lookup(-5538755307767L), query)
        .addQueryParameter(StringTable.lookup(-5530165373175L), StringTable.lookup(-5504395569399L))
        .addQueryParameter(StringTable.lookup(-5616064719095L), StringTable.lookup(-5603179817207L))
        .addQueryParameter(StringTable.lookup(-5585999948023L), StringTable.lookup(-5568820078839L))
        .addQueryParameter(StringTable.lookup(-5693374130423L), StringTable.lookup(-5654719424759L))
        .addQueryParameter(StringTable.lookup(-5770683541751L), StringTable.lookup(-5744913737975L))
        .addQueryParameter(StringTable.lookup(-5719143934199L), StringTable.lookup(-5263877400823L))
        .addQueryParameter(StringTable.lookup(-5255287466231L), StringTable.lookup(-5354071714039L))
        .addQueryParameter(StringTable.lookup(-5345481779447L), StringTable.lookup(-5328301910263L))
        .addQueryParameter(StringTable.lookup(-5319711975671L), StringTable.lookup(-5302532106487L))
        .addQueryParameter(StringTable.lookup(-5293942171895L), StringTable.lookup(-5414201256183L))
        .addQueryParameter(StringTable.lookup(-5405611321591L), StringTable.lookup(-5388431452407L))
        .build()

    /**
     * The object's array under the looked-up key is read, and only its first element is used,
     * itself an array of arrays. The first entry of each inner array is the suggestion text. For
     * example, if the key were k, the body {"k":[[["cats",0],["dogs",1]]]} yields items for "cats"
     * and "dogs". A wrong shape throws JSONException or ClassCastException.
     */
    @Throws(IOException::class, JSONException::class)
    override fun parseResults(body: ResponseBody) = JSONObject(body.string()).getJSONArray(StringTable.lookup(-5104963610871L)).getJSONArray(0)
        .let { result -> (0 until result.length()).map { result[it] as JSONArray } }
        .map { it[0] as String }
        .map { SuggestionItem(suggestPrefix + StringTable.lookup(-4602452437239L) + it + "\"", it) }
}
