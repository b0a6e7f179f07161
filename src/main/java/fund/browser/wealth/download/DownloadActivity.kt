/*
 * Lists every download task that Pump knows about and lets the user start, pause, resume, open or
 * delete each one. onCreate chooses a theme from AppConfig, sorts Pump's task list and hands it to
 * DownloadAdapter. The adapter binds each task to a DownloadViewHolder and records the pairing
 * twice: in the task's extraData and in downloadInfoByHolder. The shared downloadListener uses
 * both links to redraw only the row that still shows the task reporting progress. A tap on a row's
 * status button turns the status saved at the last bind into a Pump call or an intent that opens
 * the file, a long press offers deletion, and each change of search text is passed to
 * DownloadActivityFilter.
 */
package fund.browser.wealth.download

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zalneZa.fund.fund.animation.ItemAnimator
import app.fund.fund.AppConfigHolder
import app.fund.fund.config.AppConfig
import zalneZa.fund.fund.download.DefaultPositionClickListener as CancelClickListener
import zalneZa.fund.fund.download.DeleteTaskClickListener
import zalneZa.fund.fund.download.DownloadActivityFilter
import zalneZa.fund.fund.download.EnableRunnable as DownloadSetup
import zalneZa.fund.fund.download.CreateTimeComparator as DownloadSorter
import zalneZa.fund.fund.download.FileSizeFormatter
import zalneZa.fund.fund.network.AppComponent
import app.fund.fund.prefs.ProxyMode
import app.fund.fund.ads.AdProxyManager
import app.fund.fund.theme.ThemeColors
import butterknife.ButterKnife
import check.fund.finances.finances.wealth.PrefsStore
import com.google.android.material.button.MaterialButton
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.huxq17.download.core.DownloadInfo.Status
import com.huxq17.download.core.DownloadListener
import com.huxq17.download.core.connection.OkHttpDownloadConnection
import com.huxq17.download.utils.LogUtil
import com.simontok.browser.vpn.proxy.stack.R
import common.check.finances.finances.dialog.DialogBuilder
import lib.check.finances.fund.di.AdSettingsProvider
import fund.browser.wealth.vpn.proxy.core.LocalVpnService
import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import okhttp3.OkHttpClient
import strings.fund.fund.StringLookup
import fund.browser.wealth.R as WealthR

/**
 * This class shows the download activity where all the running/done download tasks can be viewed.
 * task can be started, paused, resumed, opened and deleted.
 */
class DownloadActivity : AppCompatActivity(), SearchView.OnQueryTextListener {
    companion object {
        const val defaultIndex = 0
    }
    /**
     * Null until onCreate builds it; onQueryTextChange skips filtering while it is still null.
     */
    var adapter: DownloadAdapter? = null
    @JvmField
    var downloadListener: DownloadListener = object : DownloadListener() {
        override fun onFailed() {
            super.onFailed()
            // Logs Pump's error code for the failed task after a fixed prefix.
            LogUtil.e(StringLookup.decode(-189187261917431L) + downloadInfo.errorCode)
        }

        override fun onProgress(progress: Int) {
            val downloadInfo = downloadInfo
            // A task with no extraData has no row from this screen, either because it was never
            // bound or because onDestroy cleared the link, so its progress is ignored.
            if (downloadInfo != null && downloadInfo.extraData != null) {
                val data = downloadInfo.extraData
                val holder = data as DownloadViewHolder
                val info = downloadInfoByHolder[holder]
                // Holders are recycled. If holder H first showed task A and is then rebound to
                // task B, A's extraData still points at H, but the map holds B. The ids differ, so
                // A's progress is dropped instead of overwriting B's row.
                if (info != null && info.id == downloadInfo.id) {
                    // The listener's own status for the reporting task is passed to bind, so the
                    // button label follows the live state and not the state at the last full bind.
                    val status = status
                    holder.bind(downloadInfo, status)
                }
            }
        }
    }
    /**
     * Holds one entry per holder, and each bind overwrites it. The listener reads it to check
     * which task a row shows, and onDestroy walks it to clear the links.
     */
    val downloadInfoByHolder = HashMap<DownloadViewHolder, DownloadInfo>()
    var appConfig: AppConfig? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = AdSettingsProvider.getComponent(this) as AppComponent
        appConfig = appComponent.appConfigProvider.get()

        // setTheme runs before super.onCreate and setContentView so that inflated views pick up
        // the chosen theme. Each branch paints the window background only after setting the theme,
        // so ThemeColors resolves the color against the new theme.
        if (appConfig!!.appTheme == AppConfigHolder.primaryTheme) {
            setTheme(R.style.s4)
            val bgColor = ThemeColors.backgroundColor(this)
            window.setBackgroundDrawable(ColorDrawable(bgColor))
        } else if (appConfig!!.appTheme == AppConfigHolder.secondaryTheme) {
            setTheme(R.style.s6)
            val bgColor = ThemeColors.backgroundColor(this)
            window.setBackgroundDrawable(ColorDrawable(bgColor))
        } else {
            setTheme(R.style.s5)
            val bgColor = ThemeColors.backgroundColor(this)
            window.setBackgroundDrawable(ColorDrawable(bgColor))
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.a3)
        ButterKnife.bind(this)
        // The toolbar from the layout becomes the action bar with an up arrow, and
        // onOptionsItemSelected handles that arrow.
        setSupportActionBar(findViewById(R.id.t2))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val downloadList = Pump.getAllDownloadList()
        val recyclerView = findViewById<RecyclerView>(R.id.fo)
        val linearLayoutManager = LinearLayoutManager(this)
        // Sorted in place before the adapter receives it, so adapter position i is index i of the
        // sorted list.
        Collections.sort(downloadList, DownloadSorter.INSTANCE)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = ItemAnimator()
        adapter = DownloadAdapter(downloadInfoByHolder, downloadList, appConfig!!)
        recyclerView.adapter = adapter

        // Posting defers the runnable to a later pass of this thread's looper, after onCreate has
        // returned, instead of running it inside onCreate.
        val setup = DownloadSetup(this)
        Handler().post(setup)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.b, menu)
        // The action view of this menu item is a SearchView, and this activity receives its text
        // events.
        val item = menu.findItem(R.id.be)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disabling the listener stops progress callbacks from binding views of a screen that is
        // gone.
        downloadListener.disable()
        // Tasks outlive the screen in Pump's list, so their links to this screen's holders go too.
        downloadInfoByHolder.forEach { (holder, info) -> if (info.extraData === holder) info.extraData = null }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        // Every menu item, the up arrow included, closes the screen.
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens as the text changes.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (adapter != null) {
            // A new filter is built on each change and works on the current adapter; returning
            // false lets the SearchView keep its default handling.
            DownloadActivityFilter(adapter!!).filter(newText)
        }
        return false
    }

    /**
     * Serves the task list to the RecyclerView, and on each bind links task and holder in both
     * directions.
     */
    class DownloadAdapter(
        var downloadInfoByHolder: HashMap<DownloadViewHolder, DownloadInfo>,
        var downloadList: List<DownloadInfo>,
        var appConfig: AppConfig
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var shownItems: List<DownloadInfo>? = null
        var filteredList: List<DownloadInfo>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewAout = LayoutInflater.from(parent.context).inflate(R.layout.ba, parent, false)
            // shownItems is reset to the current downloadList each time a holder is created.
            shownItems = downloadList
            return DownloadViewHolder(viewAout, this, appConfig)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            val holder = viewHolder as DownloadViewHolder
            val downloadInfo = downloadList[i]
            val status = downloadInfo.status
            holder.bind(downloadInfo, status)
            // extraData lets the listener reach the row from the task, and the map lets it confirm
            // that the row still belongs to that task.
            downloadInfo.setExtraData(holder)
            downloadInfoByHolder[holder] = downloadInfo
        }

        override fun getItemCount(): Int {
            // The row count follows downloadList, so replacing that list changes which rows exist.
            return downloadList.size
        }
    }

    /**
     * One row. It keeps the task and status from its last bind, and its click handlers act on
     * them.
     */
    class DownloadViewHolder(
        itemView: View,
        adapter: DownloadAdapter,
        var appConfig: AppConfig
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        companion object {
            const val defaultPosition = 0
        }
        /**
         * Separator text plus the formatted total size, rebuilt on every bind.
         */
        var sizeText: String? = null
        lateinit var info: DownloadInfo
        lateinit var status: DownloadInfo.Status
        var menuDialog: AlertDialog
        fun currentInfo(): DownloadInfo {
            return info
        }

        /**
         * In init, only the status button gets this listener; the identity check limits the action
         * to that button anyway.
         */
        override fun onClick(v: View) {
            if (v === itemView.findViewById<View>(WealthR.id.dl_status)) {
                // status is the value saved by the last bind, not queried from Pump. WAIT, PAUSING
                // and DELETED lead to no action.
                when (status) {
                    Status.STOPPED -> {
                        // A proxied client is asked for only when the proxy mode is AUTO and the
                        // local VPN is not already running.
                        val globalProxyEnabled =
                            appConfig.proxyMode ==
                                ProxyMode.AUTO &&
                                !LocalVpnService.isVpnRunning
                        val client: OkHttpClient? = AdProxyManager((v as MaterialButton).context.applicationContext)
                            .createClient(globalProxyEnabled)
                        if (client != null) {
                            // When a client is produced, Pump's config is rebuilt so that
                            // downloads open OkHttp connections through it before the request is
                            // submitted. With null, the existing config stays in place.
                            Pump.newConfigBuilder()
                                .setDownloadConnectionFactory(
                                    OkHttpDownloadConnection.Factory(client)
                                ).build()
                        }
                        // The request reuses the stored id, url and file path, so Pump resubmits
                        // the same task instead of adding a new one.
                        Pump.newRequest(currentInfo().url, currentInfo().filePath)
                            .setId(currentInfo().id).submit()
                    }
                    Status.WAIT -> {}
                    Status.RUNNING -> Pump.pause(currentInfo().id)
                    Status.PAUSED, Status.FAILED -> Pump.resume(currentInfo().id)
                    Status.FINISHED -> {
                        val path = currentInfo().filePath
                        val intent = Intent()
                        intent.action = StringLookup.decode(-188113520093431L)
                        val uri = Uri.fromFile(File(path))
                        // One extension takes a separate path; every other file is opened with a
                        // type looked up in MimeTypeMap.
                        if (fileExtension(path) == StringLookup.decode(-187808577415415L)) {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val soloUri = FileProvider.getUriForFile(
                                    v.context,
                                    StringLookup.decode(-187868706957559L),
                                    File(path)
                                )
                                intent.action = StringLookup.decode(-187516519639287L)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.putExtra(StringLookup.decode(-187537994475767L), true)
                                intent.data = soloUri
                                v.getContext().startActivity(intent)
                            } else {
                                val soloUri = uri
                                intent.action = StringLookup.decode(-187228756830455L)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.setDataAndType(soloUri, StringLookup.decode(-187387670620407L))
                                v.getContext().startActivity(intent)
                            }
                        } else {
                            // The authority is the package name plus a fixed suffix. It must match
                            // a FileProvider the app declares, with the file inside its configured
                            // paths, or getUriForFile throws.
                            val uriForFile = FileProvider.getUriForFile(
                                v.context,
                                v.context.applicationContext.packageName + StringLookup.decode(-187791397546231L),
                                File(path)
                            )
                            val mime = MimeTypeMap.getSingleton()
                            val ext = fileExtension(path)
                            // MimeTypeMap returns null for an extension it has no mapping for, and
                            // the intent then carries the URI with a null type.
                            val type = mime.getMimeTypeFromExtension(ext)
                            intent.setDataAndType(uriForFile, type)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // startActivity throws ActivityNotFoundException when nothing matches,
                            // so resolution is checked first. When nothing resolves, a toast shows
                            // the same string that the FAILED label uses.
                            if (intent.resolveActivity(v.getContext().packageManager) != null) {
                                v.context.startActivity(intent)
                            } else {
                                Toast.makeText(
                                    v.context,
                                    v.context.resources.getString(R.string.ov),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        override fun onLongClick(v: View): Boolean {
            // The dialog is built once in init and reused. Returning true consumes the long press,
            // so no click follows it.
            menuDialog.show()
            return true
        }

        fun bind(info: DownloadInfo, status: DownloadInfo.Status) {
            // Saved so that onClick and currentInfo act on the task and status from this bind.
            this.info = info
            this.status = status
            itemView.findViewById<TextView>(WealthR.id.dl_name).text = info.name
            itemView.findViewById<TextView>(WealthR.id.dl_name).isSelected = true
            // The speed text stays at its default for every status except RUNNING, where the live
            // speed is shown.
            var speed = StringLookup.decode(-188482887280887L)
            val progress = info.progress
            itemView.findViewById<ProgressBar>(WealthR.id.dl_progress).progress = progress
            // button label per DownloadInfo.Status
            when (status) {
                Status.STOPPED -> itemView.findViewById<MaterialButton>(WealthR.id.dl_status).text =
                    itemView.context.getString(R.string.a)
                Status.WAIT ->
                    itemView.findViewById<MaterialButton>(
                        WealthR.id.dl_status
                    ).text = itemView.context.getString(R.string.ph)
                Status.RUNNING -> {
                    itemView.findViewById<MaterialButton>(WealthR.id.dl_status).text =
                        itemView.context.getString(R.string.m2)
                    speed = info.speed
                }
                Status.PAUSING ->
                    itemView.findViewById<MaterialButton>(
                        WealthR.id.dl_status
                    ).text = itemView.context.getString(R.string.m3)
                Status.PAUSED ->
                    itemView.findViewById<MaterialButton>(
                        WealthR.id.dl_status
                    ).text = itemView.context.getString(R.string.dg)
                Status.FAILED -> itemView.findViewById<MaterialButton>(WealthR.id.dl_status).text =
                    itemView.context.getString(R.string.ov)
                Status.FINISHED -> itemView.findViewById<MaterialButton>(WealthR.id.dl_status).text =
                    itemView.context.getString(R.string.at)
                Status.DELETED -> itemView.findViewById<MaterialButton>(WealthR.id.dl_status).text =
                    itemView.context.getString(R.string.dp)
                else -> {}
            }
            itemView.findViewById<TextView>(WealthR.id.dl_speed).text = speed
            // Downloaded and total sizes both go through FileSizeFormatter, and the row shows the
            // downloaded size followed by the separator and the total.
            val downloadSize = info.completedSize
            val totalSize = info.contentLength
            val sizeText =
                StringLookup.decode(-188534426888439L) + FileSizeFormatter.format(totalSize)
            this.sizeText = sizeText
            itemView.findViewById<TextView>(WealthR.id.dl_download).text =
                FileSizeFormatter.format(downloadSize) + this.sizeText
            // The icon is chosen by the extension from PrefsStore.getExtension. An extension not
            // listed leaves the ImageView as it was, which on a recycled holder is the icon set
            // for an earlier task.
            val ext = PrefsStore.getExtension(File(info.filePath))
            when (ext) {
                StringLookup.decode(-188061980485879L) -> itemView.findViewById<ImageView>(
                    WealthR.id.dl_icon
                ).setImageResource(R.drawable.ie)
                StringLookup.decode(-188525836953847L) -> itemView.findViewById<ImageView>(
                    WealthR.id.dl_icon
                ).setImageResource(R.drawable.ig)
                StringLookup.decode(-188079160355063L), StringLookup.decode(-188508657084663L), StringLookup.decode(-188044800616695L) -> itemView.findViewById<ImageView>(
                    WealthR.id.dl_icon
                ).setImageResource(2131231058)
            }
        }

        // lowercase text after the last dot of the file name, or null if the name has no extension
        fun fileExtension(path: String): String? {
            // Picks the later of the last forward slash and the last backslash. A dot before that
            // point belongs to a folder name: "/d.x/readme" has its separator at 4 and its dot at
            // 2, so the result is null. "/d/v.MP4" has its separator at 2 and its dot at 4, so the
            // result is "mp4".
            val lastSeparator = Math.max(
                path.lastIndexOf('/'),
                path.lastIndexOf('\\')
            )
            val extensionSeparator = path.lastIndexOf('.')
            val index = if (lastSeparator > extensionSeparator) -1 else extensionSeparator
            return if (index == -1) null else path.substring(index + 1).lowercase(Locale.getDefault())
        }

        init {
            // Taps are handled only on the status button, while a long press anywhere on the row
            // opens the delete dialog.
            itemView.findViewById<View>(WealthR.id.dl_status).setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            // Each holder builds its own dialog. The positive button's DeleteTaskClickListener
            // receives the adapter and this holder, and the negative button uses the shared
            // CancelClickListener instance.
            menuDialog = DialogBuilder(itemView.context)
                .setTitle(StringLookup.decode(-188972513552631L))
                .setPositiveButton(StringLookup.decode(-189041233029367L), DeleteTaskClickListener(adapter, this))
                .setNegativeButton(StringLookup.decode(-189024053160183L), CancelClickListener.INSTANCE)
                .create()
        }
    }
}
