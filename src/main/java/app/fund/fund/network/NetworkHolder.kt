package app.fund.fund.network

import android.app.Application
import android.net.ConnectivityManager

import StringLookup.fund.fund.StringDecoder

class NetworkHolder(
    val connectivityManager: ConnectivityManager,
    val application: Application
) {
    companion object {
        /**
         * This runs once, when the class is first used; the decoded value is discarded.
         */
        init {
            StringDecoder.decode(-89123113855223L)
        }
    }
}
