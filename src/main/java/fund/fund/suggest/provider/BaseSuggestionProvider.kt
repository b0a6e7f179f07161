package fund.fund.suggest.provider

import browser.fund.fund.AppConfigHolder.AppConfig
import browser.fund.fund.config.Config
import browser.fund.fund.model.SuggestionItem
import io.reactivex.Single
import java.net.URLEncoder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/**
 * A search engine's suggestions: the query goes in the provider's URL, through the shared OkHttp
 * client and the request factory (which lets a cached answer serve); the answer is parsed into
 * items. Any error gives no items.
 */
abstract class BaseSuggestionProvider(
    private val okHttp: Single<OkHttpClient>,
    private val requestFactory: RequestFactory,
    private val encoding: String,
    private val region: String,
    private val config: Config,
    val appConfig: AppConfig
) : app.fund.fund.search.provider.SuggestionProvider {
    /**
     * query arrives already URL-encoded in the provider's charset, so implementations must not
     * encode it again.
     */
    abstract fun createQueryUrl(query: String, region: String): HttpUrl

    @Throws(Exception::class)
    abstract fun parseResults(body: ResponseBody): List<SuggestionItem>

    /** The suggestions for the typed query. */
    override fun resultsForSearch(rawQuery: String): Single<List<SuggestionItem>> =
        okHttp.flatMap { client ->
            Single.fromCallable {
                // URLEncoder turns a space into "+". For example, "a b" becomes "a+b".
                val query = URLEncoder.encode(rawQuery, encoding)
                val request = requestFactory.createRequest(createQueryUrl(query, region), encoding)
                // use closes the response, and its body with it, once parsing is done.
                client.newCall(request).execute().use { response ->
                    val body = response.body()
                    // A non-2xx answer or a missing body gives no suggestions rather than an
                    // error.
                    if (response.isSuccessful && body != null) parseResults(body) else emptyList()
                }
            }
        }.onErrorReturn { error ->
            config.error(TAG, "Unable to get suggestions for $rawQuery", error)
            // Any failure ends as an empty list, logged with the raw query. That includes
            // parseResults, the call, and the client Single.
            emptyList()
        }

    companion object {
        private const val TAG = "SuggestionProvider"
    }
}
