package fund.fund.suggest.provider

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Request

/** Suggestion requests: a GET in the given charset that a cached answer up to a day old may serve. */
class CachingRequestFactory : RequestFactory {
    /**
     * value is a charset name sent as Accept-Charset. maxStale lets a cached response serve up to
     * one day past its expiry.
     */
    override fun createRequest(url: HttpUrl, value: String): Request = Request.Builder()
        .url(url)
        .header("Accept-Charset", value)
        .cacheControl(CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build())
        .build()
}
