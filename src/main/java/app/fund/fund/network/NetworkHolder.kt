/*
 * Bundles a ConnectivityManager with the Application so both are passed together.
 */
package app.fund.fund.network

import android.app.Application
import android.net.ConnectivityManager

class NetworkHolder(
    val connectivityManager: ConnectivityManager,
    val application: Application
)
