/*
 * Drives the main browser screen. In AUTO startup mode it first calls a server address built from
 * ServerConfig through HttpMethod, retrying on failure, and then either shows a StartApp splash or
 * builds the banner ad manager. initAds creates a BannerAdManager whose listener loads one ad
 * network per position, and each step moves on to the next position when it has no id or cannot
 * build a request. Lifecycle callbacks and page changes set banner visibility by testing the
 * current URL against three strings from StringDecoder.decode and the homepage.
 */
package fund.browser.wealth

import Uo82ctf1ddCNFohVs1f3m6.finances.WebClient
import Uo82ctf1ddCNFohVs1f3m6.finances.client.check.fund.WebHomeClient

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.FrameLayout

import app.fund.fund.ContainerLayoutTask
import app.fund.fund.WebHome
import app.fund.fund.ads.AdmobBannerListener as AdMobBannerListener
import app.fund.fund.ads.AdRequestBuilder as AdRequestFactory
import app.fund.fund.ads.AdClickListener as AppLovinClickListener
import app.fund.fund.ads.AppLovinDisplayListener
import app.fund.fund.ads.AppLovinLoadListener
import app.fund.fund.ads.BannerAdManager
import app.fund.fund.ads.SecurityUtils as DisplayUtils
import app.fund.fund.ads.FacebookBannerListener
import app.fund.fund.ads.HttpMethod
import app.fund.fund.ads.MaxAdViewListener as MaxBannerListener
import app.fund.fund.ads.FacebookNativeListener as NativeBannerListener
import app.fund.fund.ads.ServerConfig
import app.fund.fund.ads.BannerAdListener as StartAppBannerListener
import app.fund.fund.ads.StringListType
import app.fund.fund.browser.AT_STARTUP_SHOW_HOMEPAGE
import app.fund.fund.utils.UrlUtils

import check.fund.finances.finances.wealth.Prefs

import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.simontok.browser.vpn.proxy.stack.R
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

import fund.browser.wealth.browser.activity.BrowserActivity
import fund.browser.wealth.proxy.model.ProxyList


import java.util.ArrayList

/**
 * User interface controller.
 */
class MainActivity : BrowserActivity() {

    /**
     * Attempts left for the server calls in loadHomePage and onBrowserCreate. Both paths decrement
     * this same counter. Starting at 5, the first four failures each trigger a retry, and the
     * fifth failure goes on without a successful response.
     */
    var retryCount = 5

    override fun loadHomePage() {
        // Outside AUTO startup mode no server call is made and ads are set up at once.
        if (userPreferences.startupMode != AT_STARTUP_SHOW_HOMEPAGE.AUTO) {
            initAds()
            return
        }
        // The request address is the configured base URL, then a string from StringDecoder.decode,
        // then the current time in milliseconds, so each attempt builds a distinct address.
        val tag = ServerConfig.baseUrl + Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136951869663479L) + System.currentTimeMillis()
        // When the built string passes none of the URLUtil checks, a fallback address from
        // StringDecoder.decode is requested instead.
        val html = if (URLUtil.isValidUrl(tag) || URLUtil.isHttpUrl(tag) || URLUtil.isHttpsUrl(tag)) tag else Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136921804892407L)
        // The outcome only decides when initAds runs. Success calls it right away, and failure
        // calls it once the retries are used up.
        HttpMethod(this, html, object : HttpMethod.OnResponseCallback {
            override fun onSuccess() {
                initAds()
            }

            override fun onFailure() {
                // Each failure re-enters loadHomePage, which builds a fresh timestamped address;
                // once the counter reaches zero, ads are set up without a successful response.
                retryCount--
                if (retryCount > 0) {
                    loadHomePage()
                } else {
                    initAds()
                }
            }

            // Completion is ignored because success and failure already lead to initAds.
            override fun onFinished(z: Boolean) {
            }
        }).execute(null)
    }

    /**
     * Pages in this activity are handled by a WebHomeClient that wraps a WebHome bound to this
     * activity.
     */
    override fun createWebClient(): WebClient {
        val webHome = WebHome(this)
        return WebHomeClient(webHome)
    }

    fun initAds() {
        // Keeps a second manager from being built when initAds is reached again, for example from
        // another server callback or a later progress update.
        if (adManager != null) {
            return
        }
        // Every network's banner view is placed into, or cleared from, this frame.
        val adView = findViewById<FrameLayout>(R.id.cc)
        val listener: BannerAdManager.Listener = object : BannerAdManager.Listener {

            // Maps a position to a manager load step: 0 or less goes to loadPrimary, 1 to
            // loadSecondary, and 2 and 3 both go to loadFallback. Positions of 4 and above load
            // nothing here.
            override fun requestAd(position: Int) {

                if (position < 1) {
                    if (adManager != null && adManager != null)
                        adManager!!.loadPrimary()
                } else if (position < 2) {
                    if (adManager != null && adManager != null)
                        adManager!!.loadSecondary()
                } else if (position < 3) {
                    if (adManager != null && adManager != null)
                        adManager!!.loadFallback()
                } else if (position < 4) {
                    if (adManager != null && adManager != null)
                        adManager!!.loadFallback()
                } else {
                    Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137828042991863L)
                    Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137901057435895L)
                }
            }

            // Clears the container's background and any earlier ad view. It then sets visibility
            // with the same URL test used in onPageChanged. With no current tab it returns after
            // clearing and leaves visibility unchanged.
            override fun onContainerReady() {
                adView.setBackgroundColor(resources.getColor(android.R.color.transparent))
                adView.setBackgroundResource(0)
                adView.removeAllViews()
                val tab = tabsManager().currentTab ?: return
                val ac = tab.currentUrl()
                if (ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-138210295081207L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137767913449719L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137733553711351L)) || ac == userPreferences.homepage) {
                    adManager?.setVisible(true)
                } else {
                    adManager?.setVisible(false)
                }
            }

            // Network order: AdMob, Facebook native banner, Facebook banner, AppLovin MAX, AppLovin, StartApp.
            override fun loadAd(position: Int) {
                // Each position starts from an empty container, so a view from an earlier network
                // is not left behind.
                adView.setBackgroundResource(0)
                adView.removeAllViews()
                // Position 0 or less is AdMob. The ad unit id comes from a stored JSON list when
                // useStoredIds is set, and otherwise from a fixed string.
                if (position < 1) {
                    val manager = adManager
                    // If the context reference has been cleared, this step does nothing and no
                    // later position is requested.
                    if (manager != null && manager.contextRef.get() != null) {
                        var adUnitId: String
                        if (manager.useStoredIds) {
                            val context = manager.contextRef.get()
                            val key = h3nkxIrcYMrQ8l.fund.fund.fund.ContextStrings.get(context, -220884120561911L)
                            // This value is kept only when the stored list is empty.
                            adUnitId = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-233558569052407L)
                            val stored = Prefs.getString(context, key)
                            // Picks a random stored id and keeps the others for later requests.
                            val ids: ArrayList<String> = if (stored.length > 0) {
                                Gson().fromJson<ArrayList<String>>(stored, StringListType().type)
                            } else {
                                ArrayList()
                            }
                            if (ids.size > 0) {
                                // Math.random() lies in [0,1), so the index always falls in
                                // 0..size-1. For example, with 3 ids a random value of 0.7 gives
                                // 2.1, which truncates to index 2.
                                adUnitId = ids[(Math.random() * ids.size).toInt()]
                                // A single remaining id is kept and not rewritten, so this path
                                // never empties the list. For example, with [a,b,c] and b chosen,
                                // [a,c] is stored. remove drops only the first equal element, so
                                // one copy of a duplicated id stays.
                                if (ids.size > 1) {
                                    ids.remove(adUnitId)
                                    Prefs.putList(context, key, ids)
                                }
                            }
                        } else {
                            adUnitId = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-220939955136759L)
                        }
                        // An empty id skips AdMob and asks the listener to load position 1.
                        if (adUnitId.length < 1) {
                            manager.listener?.loadAd(1)
                        } else {
                            val adMobView = AdView(manager.contextRef.get())
                            manager.adMobView = adMobView
                            adMobView.setAdUnitId(adUnitId)
                            val defaultDisplay = (manager.contextRef.get()!!
                                .getSystemService(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-220935660169463L)) as WindowManager)
                                .defaultDisplay
                            val metrics = DisplayMetrics()
                            defaultDisplay.getMetrics(metrics)
                            // The width in dp is pixels divided by density. For example, 1080 px
                            // at density 3.0 gives 360 dp, which is passed to the anchored
                            // adaptive banner size.
                            val adWidth = (metrics.widthPixels / metrics.density).toInt()
                            adMobView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(manager.contextRef.get(), adWidth))
                            // The listener gets the manager, so AdMob load results are reported
                            // back to it.
                            adMobView.setAdListener(AdMobBannerListener(manager))
                            if (manager.contextRef.get() != null) {
                                // buildRequest(0) can return null, and then AdMob is skipped in
                                // favour of position 1.
                                val request = AdRequestFactory(manager.contextRef.get()).buildRequest(0)
                                if (request != null) {
                                    adMobView.loadAd(request)
                                } else {
                                    manager.listener?.loadAd(1)
                                }
                            }
                        }
                    }
                } else if (position < 2) {
                    // Position 1 loads a Facebook native banner. It uses the same random pick and
                    // write-back over its own stored list and starts from the same default string
                    // as the AdMob stored branch.
                    val manager = adManager
                    if (manager != null && manager.contextRef.get() != null) {
                        val context = manager.contextRef.get()
                        val key = h3nkxIrcYMrQ8l.fund.fund.fund.ContextStrings.get(context, -220493278537975L)
                        var placementId = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-233558569052407L)
                        val stored = Prefs.getString(context, key)
                        val ids: ArrayList<String> = if (stored.length > 0) {
                            Gson().fromJson<ArrayList<String>>(stored, StringListType().type)
                        } else {
                            ArrayList()
                        }
                        if (ids.size > 0) {
                            placementId = ids[(Math.random() * ids.size).toInt()]
                            if (ids.size > 1) {
                                ids.remove(placementId)
                                Prefs.putList(context, key, ids)
                            }
                        }
                        if (placementId.length < 1) {
                            manager.listener?.loadAd(2)
                        } else {
                            val ad = NativeBannerAd(manager.contextRef.get(), placementId)
                            // Kept on the manager so the ad stays reachable after this method
                            // returns. NativeBannerListener receives the manager to report load
                            // results.
                            manager.nativeBannerAd = ad
                            val adListener = NativeBannerListener(manager)
                            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build())
                        }
                    }
                } else if (position < 3) {
                    // Position 2 loads a standard Facebook banner 50 high, using another stored
                    // list. When no id results, it moves on to position 3.
                    val manager = adManager
                    if (manager != null && manager.contextRef.get() != null) {
                        val context = manager.contextRef.get()
                        val key = h3nkxIrcYMrQ8l.fund.fund.fund.ContextStrings.get(context, -220647897360631L)
                        var placementId = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-233558569052407L)
                        val stored = Prefs.getString(context, key)
                        val ids: ArrayList<String> = if (stored.length > 0) {
                            Gson().fromJson<ArrayList<String>>(stored, StringListType().type)
                        } else {
                            ArrayList()
                        }
                        if (ids.size > 0) {
                            placementId = ids[(Math.random() * ids.size).toInt()]
                            if (ids.size > 1) {
                                ids.remove(placementId)
                                Prefs.putList(context, key, ids)
                            }
                        }
                        if (placementId.length < 1) {
                            manager.listener?.loadAd(3)
                        } else {
                            val size = com.facebook.ads.AdSize.BANNER_HEIGHT_50
                            val view = com.facebook.ads.AdView(manager.contextRef.get(), placementId, size)
                            manager.facebookAdView = view
                            val adListener = FacebookBannerListener(manager)
                            view.loadAd(view.buildLoadAdConfig().withAdListener(adListener).build())
                        }
                    }
                } else if (position < 4) {
                    // Position 3 loads an AppLovin MAX banner from its own stored list. An empty
                    // id passes the request on to position 4.
                    val manager = adManager
                    if (manager != null && manager.contextRef.get() != null) {
                        val context = manager.contextRef.get()
                        val key = h3nkxIrcYMrQ8l.fund.fund.fund.ContextStrings.get(context, -220695142000887L)
                        var adUnitId = Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-233558569052407L)
                        val stored = Prefs.getString(context, key)
                        val ids: ArrayList<String> = if (stored.length > 0) {
                            Gson().fromJson<ArrayList<String>>(stored, StringListType().type)
                        } else {
                            ArrayList()
                        }
                        if (ids.size > 0) {
                            adUnitId = ids[(Math.random() * ids.size).toInt()]
                            if (ids.size > 1) {
                                ids.remove(adUnitId)
                                Prefs.putList(context, key, ids)
                            }
                        }
                        if (adUnitId.length < 1) {
                            manager.listener?.loadAd(4)
                        } else {
                            val maxAdView = MaxAdView(adUnitId, manager.contextRef.get())
                            manager.maxAdView = maxAdView
                            maxAdView.setListener(MaxBannerListener(manager))
                            // The height is 50 converted through DisplayUtils.toPx with its second
                            // argument set to true. The view spans the container's width on a
                            // white background.
                            val height = DisplayUtils.toPx(50, true)
                            maxAdView.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height))
                            maxAdView.setBackgroundColor(manager.contextRef.get()!!.resources.getColor(android.R.color.white))
                            maxAdView.loadAd()
                        }
                    }
                } else if (position < 5) {
                    val manager = adManager
                    if (manager != null && manager.contextRef.get() != null) {
                        // Position 4 uses an AppLovin banner without any stored id. On tablets it
                        // is 90 dp high and full width.
                        val appLovinAdView = AppLovinAdView(AppLovinAdSize.BANNER, manager.contextRef.get())
                        manager.appLovinAdView = appLovinAdView
                        val tablet = AppLovinSdkUtils.isTablet(manager.contextRef.get())
                        val heightPx = AppLovinSdkUtils.dpToPx(manager.contextRef.get(), if (tablet) 90 else 50)
                        val params: FrameLayout.LayoutParams
                        if (tablet) {
                            params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
                        } else {
                            // On phones, onContainerReady runs first, which clears the container
                            // and updates visibility. The view then gets a fixed 320 by 50 pixel
                            // size, centred.
                            manager.listener?.onContainerReady()
                            params = FrameLayout.LayoutParams(320, 50)
                        }
                        params.gravity = Gravity.CENTER
                        appLovinAdView.setLayoutParams(params)
                        // The load, click and display callbacks each receive the manager.
                        appLovinAdView.setAdLoadListener(AppLovinLoadListener(manager))
                        appLovinAdView.setAdClickListener(AppLovinClickListener(manager))
                        appLovinAdView.setAdDisplayListener(AppLovinDisplayListener(manager))
                        appLovinAdView.loadNextAd()
                    }
                } else if (position < 6) {
                    val manager = adManager
                    if (manager != null && manager.contextRef.get() != null) {
                        // Position 5 shows a StartApp banner only when a stored boolean is true.
                        // Otherwise it moves on to position 6.
                        if (Prefs.getBoolean(manager.contextRef.get(), Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-220188335859959L))) {
                            val banner = Banner(manager.contextRef.get(), StartAppBannerListener(manager))
                            manager.startAppBanner = banner
                            banner.loadAd()
                        } else {
                            manager.listener?.loadAd(6)
                        }
                    }
                } else {
                    // Past the last network, the container is cleared and visibility is reset
                    // through onContainerReady, and no further position is requested.
                    onContainerReady()
                    Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137703488940279L)
                    Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137226747570423L)
                }
            }

            override fun openHomePage() {
                // Opens the start page URL when the manager asks for the home page.
                openUrl(startPageUrl)
            }

            override fun onAdShown(position: Int) {
            }
        }
        // The manager is assigned before the layout task is posted and the settings are read,
        // because the listener methods above read adManager.
        adManager = BannerAdManager(this, adView, listener)
        // The task is posted to the container's message queue, so it runs after the current work
        // instead of immediately.
        adView.post(ContainerLayoutTask(this))
        // The refresh interval comes from a stored integer. It is applied together with auto
        // refresh only while the manager's context is still available.
        val whatio2 = Prefs.getInt(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136406408816887L))
        adManager?.let {
            if (it.contextRef.get() != null) {
                it.refreshInterval = whatio2
                it.autoRefresh = true
            }
        }
        // start() runs last, once the listener, interval and auto refresh are in place.
        adManager?.start()
    }

    fun showSplash(savedInstanceState: Bundle?) {
        // StartApp is set up only when this stored string is non-empty. Otherwise the method does
        // nothing.
        val isShowAd = Prefs.getString(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136960459598071L))
        if (isShowAd.isNotEmpty()) {
            // StartApp is initialized with a stored id string and a stored boolean, both read from
            // Prefs.
            StartAppSDK.init(this, Prefs.getString(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137110783453431L)), Prefs.getBoolean(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136621157181687L)))
            val isShowAds = Prefs.getBoolean(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136788660906231L))
            // A second stored flag chooses between showing the splash with the app logo and name
            // and disabling the splash.
            if (isShowAds) {
                StartAppAd.showSplash(
                    this,
                    savedInstanceState,
                    SplashConfig()
                        .setTheme(SplashConfig.Theme.SKY)
                        .setLogo(R.drawable.i7)
                        .setAppName(getString(com.huxq17.download.R.string.app_name))
                )
            } else {
                StartAppAd.disableSplash()

            }
        }
    }

    override fun onBrowserStart() {
        super.onBrowserStart()
        // Reactivates the ad manager when the browser starts. Nothing happens if initAds has not
        // created it yet.
        adManager?.setActive(true)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Ctrl+Shift+P opens IncognitoActivity and consumes the key. Ctrl+P without Shift
            // falls through to the superclass.
            if (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_P) {
                if (event.isShiftPressed) {
                    val intent = Intent(this, IncognitoActivity::class.java)
                    intent.apply {
                        // REORDER_TO_FRONT brings an existing incognito instance forward instead
                        // of stacking a new one, and the null data passes no URL.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        data = null
                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.ab, R.anim.a4)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onPageChanged(url: String, flag: Boolean) {
        super.onPageChanged(url, flag)
        // The banner is shown on pages whose URL contains any of three stored strings or equals
        // the homepage, and hidden everywhere else.
        if (url.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136578207508727L)) || url.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136548142737655L)) || url.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136101466138871L)) || url == userPreferences.homepage) {
            adManager?.setVisible(true)
        } else {
            adManager?.setVisible(false)
        }
        // Once ServerConfig.proxyChecked is set, later page changes skip this block.
        if (userPreferences.startupMode == AT_STARTUP_SHOW_HOMEPAGE.AUTO && !ServerConfig.proxyChecked) {
            val checkJson = Prefs.getString(this, Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136423588686071L))
            val flagCheck = checkJson.length > 0
            if (flagCheck) {
                val model = Gson().fromJson(checkJson, ProxyList::class.java)
                // A mode of 7 leaves proxyChecked unset, so the stored JSON is parsed again on the
                // next page change.
                if (model.mode != 7L) {
                    ServerConfig.proxyChecked = true
                    proxyHelper().start(this)
                }
            }
        }
    }

    override fun exitApp() {

        // Runs only after the user confirms. It closes the browser, moves the task back, removes
        // it, and then ends the process with System.exit.
        confirmExit {
            closeBrowser()
            moveTaskToBack(true)
            // finishAndRemoveTask exists from API 21, so older versions call finish instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask()
            } else {
                finish()
            }
            System.exit(0)
        }
    }

    /**
     * Returns false, so the non-legacy layout is used.
     */
    override fun useLegacyLayout() = false

    override fun onDestroy() {
        // Ad views are released before the superclass tears the activity down.
        adManager?.destroy()
        super.onDestroy()
    }

    override fun onUrlLoad(oldUrl: String, url: String) {
        // Special URLs are not recorded. Other URLs are added to history on the database
        // scheduler, and the result is dropped by an empty subscribe.
        if (!UrlUtils.isSpecialUrl(url)) {
            historyModel().addHistoryEntry(url, oldUrl).subscribeOn(databaseScheduler()).subscribe()
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        progressView?.setProgress(newProgress)
        // Each progress update runs the manager's pending reload, show and refresh in that order.
        // While no manager exists, each update calls loadHomePage, which in AUTO mode starts
        // another server call.
        adManager?.apply {
            if (needsReload) reload()
            if (needsShow) show()
            if (needsRefresh) refresh()
        } ?: run {
            loadHomePage()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // An intent whose action matches a string from StringDecoder.decode calls panicExit before
        // the normal handling still runs.
        if (intent.action == Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135925372479735L)) {
            panicExit()
        }
        handleNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onBrowserCreate(savedInstanceState: Bundle?) {
        // Mirrors loadHomePage, but ends in showSplash instead of initAds. Outside AUTO mode
        // showSplash is called directly.
        if (userPreferences.startupMode != AT_STARTUP_SHOW_HOMEPAGE.AUTO) {
            showSplash(savedInstanceState)
            return
        }
        val tag = ServerConfig.baseUrl + Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137364186523895L) + System.currentTimeMillis()
        val html = if (URLUtil.isValidUrl(tag) || URLUtil.isHttpUrl(tag) || URLUtil.isHttpsUrl(tag)) tag else Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-137334121752823L)
        HttpMethod(this, html, object : HttpMethod.OnResponseCallback {
            override fun onSuccess() {
                showSplash(savedInstanceState)
            }

            override fun onFailure() {
                // Decrements the same retryCount that loadHomePage uses, so earlier failures there
                // leave fewer attempts here.
                retryCount--
                if (retryCount > 0) {
                    onBrowserCreate(savedInstanceState)
                } else {
                    showSplash(savedInstanceState)
                }
            }

            override fun onFinished(z: Boolean) {
            }
        }).execute(null)
    }

    override fun onBrowserRestart() {
        super.onBrowserRestart()
        // Reactivates the ad manager on restart, as on start.
        adManager?.setActive(true)
    }

    override fun onPause() {
        val ac = tabsManager().currentTab?.currentUrl()
        if (ac != null) {
            // The banner is hidden on pause only for a page where it would be visible. State is
            // saved after the superclass pause.
            if (ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-136019861760247L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135577480128759L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135543120390391L)) || ac == userPreferences.homepage) {
                adManager?.setVisible(false)
            }
        }
        super.onPause()
        saveState()
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        val ac = tabsManager().currentTab?.currentUrl()
        if (ac != null) {
            // The banner is shown again for a matching page. On other pages visibility is left as
            // it was.
            if (ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135637609670903L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135607544899831L)) || ac.contains(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-135710624114935L)) || ac == userPreferences.homepage) {
                adManager?.setVisible(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is displayed.
        return false
    }
}
