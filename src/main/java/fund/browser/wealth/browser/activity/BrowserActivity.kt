/*
 * Hosts the browser tabs. onCreate takes its services from the app component and wires the address
 * field, its suggestion adapter and the buttons. It then opens the intent's URL, or the homepage,
 * in a first tab. Each tab is a WebHost that shares one web client, chrome client and download
 * listener, and selectTab puts its WebView into the content frame. runWhenReady queues blocks
 * until onCreate ends and runs later ones at once. Subclasses plug in through createWebClient and
 * the open hooks. Closing the last tab, or going back with no history, asks before exiting.
 */
package fund.browser.wealth.browser.activity

import Uo82ctf1ddCNFohVs1f3m6.finances.WebClient
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.finances.fund.PermissionManager
import app.fund.fund.ads.BannerAdManager
import app.fund.fund.browser.BrowserConfig
import app.fund.fund.browser.BrowserController
import app.fund.fund.browser.IntentUrlLoader
import app.fund.fund.browser.TabSelectedCallback
import app.fund.fund.config.AppConfig
import app.fund.fund.model.Item
import app.fund.fund.ui.ActionClickListener
import app.fund.fund.ui.CloseClickListener
import app.fund.fund.ui.ShareClickListener
import app.fund.fund.ui.WebHostClickListener
import app.fund.fund.utils.UrlUtils
import app.fund.search.ListAdapter
import browser.fund.fund.ui.listeners.CookieListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.browser.vpn.proxy.stack.R
import fund.browser.wealth.history.HistoryModel
import fund.browser.wealth.proxy.ProxyHelper
import fund.fund.dialog.ListItem
import fund.fund.dialog.showMessageDialog
import io.reactivex.Scheduler
import lib.check.finances.fund.di.AdSettingsProvider
import zalneZa.fund.fund.allowlist.BloomFilterAdBlocker
import zalneZa.fund.fund.download.DownloadPrompt
import zalneZa.fund.fund.id0b8FjgCeAYY.VtanhOTU.AllowListFilter
import zalneZa.fund.fund.network.AppComponent
import zalneZa.fund.fund.webview.TabsManager
import zalneZa.fund.fund.webview.UrlRequest
import zalneZa.fund.fund.webview.WebHost

/**
 * The browser screen: tabs of WebViews under an address field, a progress view and the ad
 * container cc. Subclasses give the tabs' web client and hear the browser's events.
 */
abstract class BrowserActivity : AppCompatActivity(), BrowserController {
    /**
     * Set at the start of onCreate, and the services below come from its providers. Reading any
     * lateinit field before onCreate throws.
     */
    lateinit var component: AppComponent
    lateinit var userPreferences: AppConfig
    lateinit var adBlocker: BloomFilterAdBlocker
    lateinit var allowList: AllowListFilter
    var adManager: BannerAdManager? = null
    var progressView: ProgressBar? = null
    override val tabsManager = TabsManager()
    override var intentHandled = false
    override var openedFromIntent = false
    /**
     * ready flips once, at the end of onCreate. whenReady holds the blocks asked for before then
     * and is emptied after they run.
     */
    private var ready = false
    private val whenReady = mutableListOf<() -> Unit>()
    private lateinit var tabContent: FrameLayout
    private lateinit var addressField: AutoCompleteTextView
    lateinit var suggestions: ListAdapter
    private lateinit var webClient: WebClient

    /** Incognito tabs leave no history and are not saved. */
    open val incognito = false

    /**
     * Read on each access, so a changed homepage setting applies to the next start tab.
     */
    val startPageUrl: String
        get() = userPreferences.homepage

    override val config: BrowserConfig = object : BrowserConfig {
        override fun runWhenReady(block: () -> Unit) {
            // Before onCreate ends the block waits, and afterwards it runs at once on the caller's
            // thread.
            if (ready) block() else whenReady.add(block)
        }

        override fun onTabSwitch() {
            // With no current tab, setText(null) leaves the field empty.
            addressField.setText(tabsManager.currentTab?.currentUrl())
        }

        override fun updateTabCount(count: Int) {
            // count both picks the plural form and fills its format argument.
            title = resources.getQuantityString(R.plurals.tab_count, count, count)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Forwards progress to the open hook, so subclasses can override it.
            this@BrowserActivity.onProgressChanged(newProgress)
        }
    }

    /** The last prompt, kept while it may wait for storage access (PermissionManager holds it weakly). */
    private var downloadPrompt: DownloadPrompt? = null

    private val downloadListener = DownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
        downloadPrompt = DownloadPrompt(this, userPreferences, component.downloadHandlerProvider.get())
        downloadPrompt!!.show(url, userAgent, contentDisposition, mimeType, contentLength)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the component is not an AppComponent.
        component = AdSettingsProvider.get(this) as AppComponent
        userPreferences = component.appConfigProvider.get()
        adBlocker = component.adBlockerProvider.get()
        allowList = component.allowListProvider.get()
        setContentView(R.layout.browser)
        progressView = findViewById(R.id.browser_progress)
        tabContent = findViewById(R.id.browser_tabs)
        addressField = findViewById(R.id.browser_address)
        // Only IME_ACTION_GO opens the typed text and consumes the event. Other actions fall
        // through to the default handling.
        addressField.setOnEditorActionListener { field, actionId, _ ->
            val go = actionId == EditorInfo.IME_ACTION_GO
            if (go) openUrl(field.text.toString())
            go
        }
        // The adapter subscribes to bookmarks and queries as soon as it is built, and onDestroy
        // disposes it.
        suggestions = ListAdapter(this, component.searchServiceProvider.get(), component.bookmarksProvider.get(),
            component.ioSchedulerProvider.get(), component.databaseSchedulerProvider.get(),
            component.mainSchedulerProvider.get(), object : (Item) -> Unit {
                override fun invoke(item: Item) {
                    // Closes the drop-down before navigating to the chosen item's URL.
                    addressField.dismissDropDown()
                    openUrl(item.url)
                }
            })
        addressField.setAdapter(suggestions)
        findViewById<android.view.View>(R.id.browser_close).setOnClickListener(CloseClickListener(this))
        addressField.setOnLongClickListener { showSharePopup(it); true }
        findViewById<android.view.View>(R.id.browser_action).setOnLongClickListener { showCookieDialog(); true }
        // This must run before the first tab, because newTab passes webClient to each WebHost. A
        // subclass's createWebClient runs while the base onCreate is still under way.
        webClient = createWebClient()
        onBrowserCreate(savedInstanceState)
        val action = intent?.action
        // ACTION_VIEW and ACTION_WEB_SEARCH go to IntentUrlLoader. Any other launch, a plain
        // launcher start included, shows the homepage in a new tab.
        if (action == Intent.ACTION_VIEW || action == Intent.ACTION_WEB_SEARCH) {
            handleNewIntent(intent)
        } else {
            newTab(UrlRequest(startPageUrl), true)
        }
        // Set after the first tab is requested, so queued blocks run after it, in queue order, and
        // the queue is then cleared.
        ready = true
        whenReady.forEach { it() }
        whenReady.clear()
    }

    override fun onStart() {
        super.onStart()
        onBrowserStart()
    }

    override fun onRestart() {
        super.onRestart()
        onBrowserRestart()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only stores the intent so getIntent returns it; nothing here loads it.
        setIntent(intent)
    }

    abstract fun createWebClient(): WebClient

    open fun onBrowserCreate(savedInstanceState: Bundle?) {}

    open fun onBrowserStart() {}

    open fun onBrowserRestart() {}

    /** Called on each progress step until a page is loaded; the browser screen asks its server here. */
    open fun loadHomePage() {}

    open fun onPageChanged(url: String, flag: Boolean) {
        // The default only shows the URL and ignores flag.
        addressField.setText(url)
    }

    open fun onUrlLoad(oldUrl: String, url: String) {}

    open fun onProgressChanged(newProgress: Int) {
        // A layout without a progress view ignores progress.
        progressView?.progress = newProgress
    }

    open fun useLegacyLayout() = false

    fun tabsManager(): TabsManager = tabsManager

    /**
     * Builds a new HistoryModel over the component's database helper on every call.
     */
    fun historyModel(): HistoryModel = HistoryModel(component.databaseHelperProvider.get())

    fun databaseScheduler(): Scheduler = component.databaseSchedulerProvider.get()

    fun proxyHelper(): ProxyHelper = ProxyHelper.INSTANCE

    fun openUrl(url: String) {
        // The bookmarks page comes from the component's page builder, and its result goes back
        // through openUrl. A failed build is dropped silently.
        if (url == UrlUtils.BOOKMARKS) {
            component.bookmarkPageBuilderProvider.get().buildPage(null).subscribe({ page -> openUrl(page) }, { })
            return
        }
        val tab = tabsManager.currentTab
        // With no tab open, the URL opens in a new shown tab.
        if (tab == null) newTab(UrlRequest(url), true) else tab.loadUrl(url)
    }

    override fun newTab(request: UrlRequest, show: Boolean) {
        val tab = WebHost(this, webClient, chromeClient, downloadListener)
        tabsManager.add(tab)
        // A shown tab goes through TabSelectedCallback, while a background tab only updates the
        // tab count.
        if (show) TabSelectedCallback(this).invoke(tab) else config.updateTabCount(tabsManager.tabCount())
        // Loading starts after the tab is in the manager.
        tab.loadUrl(request.url)
    }

    override fun selectTab(index: Int) {
        // The index is set before the lookup, and if no tab results, the frame is left untouched.
        tabsManager.currentIndex = index
        val tab = tabsManager.currentTab ?: return
        // The frame holds only the current WebView, and the frame and action-button listeners are
        // rebound to this tab.
        tabContent.removeAllViews()
        tabContent.addView(tab.webView)
        tabContent.setOnClickListener(WebHostClickListener(tab))
        findViewById<android.view.View>(R.id.browser_action).setOnClickListener(ActionClickListener(tab))
    }

    /** A long press on the address: a popup whose button shares the page. */
    fun showSharePopup(anchor: android.view.View) {
        val url = tabsManager.currentTab?.currentUrl() ?: return
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        val button = android.widget.Button(this).apply { setText(R.string.browser_share) }
        val popup = android.widget.PopupWindow(button, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        button.setOnClickListener(ShareClickListener(this, share, popup))
        popup.showAsDropDown(anchor)
    }

    /** A long press on the action button: a dialog that stores the typed cookies for the current page. */
    fun showCookieDialog() {
        // With no current tab, no dialog is shown.
        val tab = tabsManager.currentTab ?: return
        val input = EditText(this).apply { setHint(R.string.browser_cookies_hint) }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.browser_cookies)
            .setView(input)
            .setPositiveButton(R.string.exit_yes, CookieListener(input, tab))
            .setNegativeButton(R.string.exit_no, null)
            .show()
    }

    /** The close button: closes the current tab; the last one exits. */
    fun onCloseClicked() {
        val tab = tabsManager.currentTab ?: return
        // The only tab is not removed; the user is asked to exit instead, and it stays open if
        // they decline.
        if (tabsManager.tabCount() == 1) {
            exitApp()
            return
        }
        tabsManager.remove(tab)
        // Whichever tab the manager then reports as current is shown. With none, the frame keeps
        // its content.
        TabSelectedCallback(this).invoke(tabsManager.currentTab ?: return)
    }

    fun handleNewIntent(intent: Intent?) {
        IntentUrlLoader(intent, this).invoke()
    }

    /** Asks whether to exit; onConfirm runs on yes. */
    fun confirmExit(onConfirm: () -> Unit) {
        // The no button and the last callback are empty blocks, so declining leaves the browser as
        // it was.
        showMessageDialog(this, R.string.exit_title, R.string.exit_message, null,
            ListItem(R.string.exit_yes) { onConfirm() }, ListItem(R.string.exit_no) {}, {})
    }

    open fun exitApp() {
        confirmExit {
            closeBrowser()
            finish()
        }
    }

    fun closeBrowser() {
        // Views are detached from the frame before the manager closes the tabs.
        tabContent.removeAllViews()
        tabsManager.closeAll()
    }

    /** The panic action: forgets cookies and the open tabs, then exits. */
    fun panicExit() {
        // A null callback means exit does not wait for the removal to finish.
        CookieManager.getInstance().removeAllCookies(null)
        // Clears the whole preferences file that saveState writes to.
        getSharedPreferences(SAVED_TABS, MODE_PRIVATE).edit().clear().apply()
        closeBrowser()
        finish()
    }

    /** Keeps the open tabs' URLs (not for incognito tabs). */
    fun saveState() {
        if (incognito) return
        // All tab URLs go into one string, one URL per line.
        getSharedPreferences(SAVED_TABS, MODE_PRIVATE).edit()
            .putString(SAVED_TABS, tabsManager.tabs.joinToString("\n") { it.currentUrl() }).apply()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Also hands the result to PermissionManager so its listeners hear it.
        PermissionManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    override fun onBackPressed() {
        val webView = tabsManager.currentTab?.webView
        // Back walks the current tab's history first. With none left, or no tab, it asks to exit.
        if (webView != null && webView.canGoBack()) webView.goBack() else exitApp()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    override fun onDestroy() {
        // Stops the adapter's bookmark and query subscriptions before the tabs close.
        suggestions.dispose()
        closeBrowser()
        super.onDestroy()
    }

    companion object {
        /**
         * Serves as both the preferences file name and the key inside it.
         */
        const val SAVED_TABS = "saved_tabs"
    }
}
