package Uo82ctf1ddCNFohVs1f3m6.finances

import android.webkit.WebViewClient

/** The web client of the browser's tabs (BrowserActivity.createWebClient). */
abstract class WebClient : WebViewClient()
