/*
 * Contract for turning a suggestion URL and a string value into an OkHttp Request.
 */
package fund.fund.suggest.provider

import okhttp3.HttpUrl
import okhttp3.Request

interface RequestFactory {

    fun createRequest(url: HttpUrl, value: String): Request

}
