/*
 * Lists finished or tracked downloads from the Pump library in a RecyclerView and lets the user
 * open, search and delete them. onCreate applies a theme, takes Pump's downloaded list, sorts it
 * and hands it to DownloadAdapter, which binds each item to a DownloadViewHolder. Live progress
 * from downloadListener reaches a row only through DownloadInfo.extraData, checked against
 * holderInfoMap, which the activity and adapter share. onDestroy disables the listener and clears
 * the extraData links that still point at holders.
 */
package fund.browser.wealth.download

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.huxq17.download.core.DownloadListener
import com.huxq17.download.utils.LogUtil
import com.simontok.browser.vpn.proxy.stack.R

import fund.browser.wealth.R.id

import lib.check.finances.fund.injection.Injector
import check.fund.finances.finances.wealth.PrefsStore
import app.fund.fund.utils.ThemeUtils
import zalneZa.fund.fund.download.NotificationDownloadFilter
import zalneZa.fund.fund.download.FileSizeFormatter
import zalneZa.fund.fund.download.ZeroClickListener as CancelClickListener
import zalneZa.fund.fund.download.DeleteHolderClickListener as ConfirmDeleteListener
import zalneZa.fund.fund.download.CreateTimeComparator as DownloadInfoComparator
import app.fund.fund.CacheMode
import app.fund.fund.preference.UserPreferences
import app.fund.fund.network.AdSettingsHolderAppComponent

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Also serves as the search box's query listener, so typed text is routed to the adapter's filter.
 */
class DownloadActivityFromNotification : AppCompatActivity(), SearchView.OnQueryTextListener {
	/**
	 * Assigned at the start of onCreate, before anything reads it; any earlier access throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var userPreferences: UserPreferences
	/**
	 * Enabled at the end of onCreate and disabled in onDestroy, so callbacks only arrive while the
	 * list exists.
	 */
	private val downloadListener = object : DownloadListener() {
		override fun onFailed() {
			super.onFailed()
			LogUtil.e("onFailed code=" + downloadInfo.errorCode)
		}

		override fun onProgress(progress: Int) {
			// Holders are recycled, so extraData may name a holder that now shows another
			// download. Example: holder H shows download id 1, is scrolled away and rebound to id
			// 2; a late progress event for id 1 still carries H, but holderInfoMap[H] has id 2, so
			// the stale update is skipped.
			val info = downloadInfo
			if (info != null && info.extraData != null) {
				val holder: DownloadViewHolder = info.extraData as DownloadViewHolder
				val before = info.id
				val now = holderInfoMap[holder]
				if (now != null && now.id == before) {
					// Rebinds with the listener's current status, not the one stored in the
					// holder.
					holder.bind(info, status)
				}
			}
		}
	}
	var adapter: DownloadAdapter? = null
	/**
	 * Maps each holder to the item it was last bound to. It is written in onBindViewHolder and
	 * read in onProgress and onDestroy.
	 */
	private val holderInfoMap = HashMap<DownloadViewHolder, DownloadInfo>()
	override fun onBackPressed() {
		// On Lollipop and later, finishAfterTransition lets any activity transition run in
		// reverse; older versions just finish.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			finishAfterTransition()
		} else {
			finish()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The component returned by Injector must be an AdSettingsHolderAppComponent, or this cast
		// throws ClassCastException.
		userPreferences = (Injector.getComponent(
			this
		) as AdSettingsHolderAppComponent).adSettings.get()

		// The theme must be set before super.onCreate and setContentView so inflated views pick it
		// up. The background colour is read after setTheme so it matches the chosen theme; any
		// value other than DARK or BLACK falls back to s5.
		if (userPreferences.appTheme==CacheMode.DARK) {
			this.setTheme(R.style.s4)
			val vpnbackground = ThemeUtils.getBackgroundColor(this)
			getWindow().setBackgroundDrawable(ColorDrawable(vpnbackground))
		}else if (userPreferences.appTheme==CacheMode.BLACK) {
			this.setTheme(R.style.s6)
			val vpnbackground = ThemeUtils.getBackgroundColor(this)
			getWindow().setBackgroundDrawable(ColorDrawable(vpnbackground))
		} else {
			this.setTheme(R.style.s5)
			val vpnbackground = ThemeUtils.getBackgroundColor(this)
			getWindow().setBackgroundDrawable(ColorDrawable(vpnbackground))
		}

		super.onCreate(savedInstanceState)
		setContentView(R.layout.a4)
		ButterKnife.bind(this)
		setSupportActionBar(findViewById<Toolbar>(R.id.t2))
		// The action bar is null-checked because setSupportActionBar may not yield one.
		if (getSupportActionBar() != null) getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
		if (getSupportActionBar() != null) getSupportActionBar()!!.setHomeAsUpIndicator(R.drawable.he)
		// Sorted in place before the adapter sees it, so adapter positions follow
		// DownloadInfoComparator order.
		val listDownload: MutableList<DownloadInfo> = Pump.getDownloadedList()
		val recyclerView = findViewById<RecyclerView>(R.id.fo)
		val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
		Collections.sort(listDownload, DownloadInfoComparator.INSTANCE)
		recyclerView.layoutManager = linearLayoutManager
		// The adapter receives the same map instance, so its writes are visible to the listener.
		adapter = DownloadAdapter(holderInfoMap, listDownload, userPreferences)
		recyclerView.setAdapter(adapter)
		// Enabled only after the adapter exists, so progress events can find bound holders.
		downloadListener.enable()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		this.menuInflater.inflate(R.menu.b, menu)
		val searchItem: MenuItem = menu.findItem(R.id.be)
		// The menu item's action view must be a SearchView for this cast to succeed.
		val searchView: SearchView = searchItem.getActionView() as SearchView
		searchView.setOnQueryTextListener(this)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onDestroy() {
		super.onDestroy()
		downloadListener.disable()
		// Only links that still point at this activity's holder are cleared, so an info already
		// rebound elsewhere is left alone. This drops references from download objects to views of
		// the destroyed activity.
		holderInfoMap.forEach { (holder, info) -> if (info.extraData === holder) info.extraData = null }
	}

	override fun onQueryTextSubmit(query: String?): Boolean {
		// Returning false leaves submit to default handling; filtering already happens on every
		// text change.
		return false
	}

	override fun onQueryTextChange(queryText: String?): Boolean {
		if (adapter != null) {
			// A new filter wrapping the adapter is built on each change, and the raw query, null
			// or empty included, is passed to it.
			val myFilter = NotificationDownloadFilter(adapter!!)
			myFilter.filter(queryText)
		}
		return false
	}

	class DownloadAdapter : RecyclerView.Adapter<DownloadViewHolder> {
		var userPreferences: UserPreferences
		var holderInfoMap: HashMap<DownloadViewHolder, DownloadInfo>
		var downloadInfoList: List<DownloadInfo>
		var filteredList: List<DownloadInfo>? = null
		lateinit var currentList: List<DownloadInfo>

		constructor(
			holderInfoMap: HashMap<DownloadViewHolder, DownloadInfo>,
			downloadInfoList: List<DownloadInfo>,
			userPreferences: UserPreferences
		) {
			this.holderInfoMap = holderInfoMap
			this.downloadInfoList = downloadInfoList
			this.userPreferences = userPreferences
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
			val view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.bb, parent, false)
			currentList = downloadInfoList
			return DownloadViewHolder(view, this, userPreferences)
		}

		override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
			// Binds first, then links the item and holder both ways (extraData and the map), which
			// is what lets onProgress route updates.
			val info = downloadInfoList.get(position)
			val status = info.status
			holder.bind(info, status)
			info.extraData = holder
			holderInfoMap[holder] = info
		}

		override fun getItemCount(): Int {
			return downloadInfoList.size
		}
	}

	/**
	 * A row view: tapping the status button opens a finished file, and a long press asks to
	 * delete.
	 */
	class DownloadViewHolder(
		itemView: View,
		adapter: DownloadAdapter,
		myUserPreferences: UserPreferences
	) :
		RecyclerView.ViewHolder(itemView), View.OnClickListener,
		View.OnLongClickListener {
		companion object {
			const val ZERO_VALUE = 0
		}
		/**
		 * Set by bind; onClick reads status, so it relies on bind having run.
		 */
		lateinit var status: DownloadInfo.Status
		val deleteDialog: AlertDialog
		lateinit var downloadInfo: DownloadInfo
		var totalSizeText: String? = null

		// Extension after the last dot, or null when that dot is part of a directory name
		fun getExtension(filePath: String): String? {
			// Example: "dir/file.PDF" gives "pdf"; "a.b/file" gives null because the last slash
			// follows the dot; "file" gives null because there is no dot.
			val separatorIndex = filePath.lastIndexOf('.')
			val dirIndex = Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\'))
			val ext: String?
			ext = if (dirIndex > separatorIndex) {
				null
			} else if (separatorIndex == -1) {
				null
			} else {
				val len: Int = filePath.length
				filePath.substring(separatorIndex + 1, len).lowercase(Locale.getDefault())
			}
			return ext
		}

		override fun onClick(v: View) {
			// Matches the clicked view to the status button by identity; only FINISHED downloads
			// react.
			if (v === (itemView.findViewById<View>(id.dl_status))) {
				when (status) {
					DownloadInfo.Status.FINISHED -> {
						val path: String = downloadInfo.getFilePath()
						val intent = Intent()
						intent.action = Intent.ACTION_VIEW
						val uri = Uri.fromFile(File(path))
						// Files other than APKs get a MIME type looked up from their extension,
						// which may be null, and a content URI under the package name plus
						// ".fileprovider". The read grant lets the receiving app open it.
						if (getExtension(path) != "apk") {
							val mimeTypeMap = MimeTypeMap.getSingleton()
							val extension = getExtension(path)
							val type = mimeTypeMap.getMimeTypeFromExtension(extension)
							intent.setDataAndType(
								(FileProvider.getUriForFile(
									v.context,
									v.context.applicationContext.packageName + ".fileprovider",
									File(path)
								)),
								type
							)
							intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							// A toast is shown instead when no installed app can handle the
							// intent.
							if (intent.resolveActivity(v.context.packageManager) != null) {
								v.context.startActivity(intent)
							} else {
								Toast.makeText(
									v.context,
									v.context.resources.getString(R.string.ov),
									Toast.LENGTH_LONG
								).show()
							}
						} else {
							// On Android N and later, APKs go through a content URI with a fixed
							// authority and no explicit MIME type. Older versions use the plain
							// file URI with the package-archive MIME type.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								val fileUri: Uri = FileProvider.getUriForFile(
									v.context,
									"com.simontok.browser.vpn.proxy.stack.fileprovider",
									File(path)
								)
								val intentup = Intent(Intent.ACTION_VIEW)
								intentup.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
								intentup.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

								intentup.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
								intentup.setData(fileUri)

								v.context.startActivity(intentup)
							} else {
								val intentio = Intent(Intent.ACTION_VIEW)
								// setFlags replaces any flags instead of adding to them.
								intentio.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
								intentio.setDataAndType(
									uri,
									"application/vnd.android.package-archive"
								)
								v.context.startActivity(intentio)
							}
						}
					}
					else -> {}
				}
			}
		}

		override fun onLongClick(v: View): Boolean {
			// The dialog is built once in init; returning true consumes the press so no click
			// follows.
			deleteDialog.show()
			return true
		}

		fun bind(info: DownloadInfo, status: DownloadInfo.Status) {
			// Kept for onClick, which acts on the item and status from the latest bind.
			downloadInfo = info
			this.status = status
			itemView.findViewById<TextView>(id.dl_name).text = downloadInfo.getName()
			// Selected state is what a TextView needs to marquee-scroll a long name.
			itemView.findViewById<TextView>(id.dl_name).isSelected = true

			// Update progress
			val progress = info.progress
			itemView.findViewById<ProgressBar>(id.dl_progress).progress = progress

			// Update button
			itemView.findViewById<MaterialButton>(id.dl_status).setVisibility(View.GONE)
			// Stays empty unless the status is RUNNING, so old speeds don't linger on recycled
			// rows.
			var speed = ""
			when (status) {
				DownloadInfo.Status.STOPPED -> itemView.findViewById<MaterialButton>(id.dl_status).text =
					itemView.context.getString(R.string.hn)

				DownloadInfo.Status.WAIT ->
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.ho)

				DownloadInfo.Status.RUNNING,
				-> {
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.hm)
					speed = info.speed
				}

				DownloadInfo.Status.PAUSING ->
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.hl)

				DownloadInfo.Status.PAUSED ->
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.hk)

				DownloadInfo.Status.FAILED ->
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.hi)

				DownloadInfo.Status.FINISHED -> {
					itemView.findViewById<MaterialButton>(id.dl_status).setVisibility(View.VISIBLE)
					// Picks between two labels for finished downloads depending on whether the API
					// level is above KitKat.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
						itemView.findViewById<MaterialButton>(id.dl_status).text =
							itemView.context.getString(R.string.hf)
					} else {
						itemView.findViewById<MaterialButton>(id.dl_status).text =
							itemView.context.getString(R.string.hj)
					}
				}

				DownloadInfo.Status.DELETED ->
					itemView.findViewById<MaterialButton>(id.dl_status).text =
						itemView.context.getString(R.string.hh)
			}

			// Update speed
			itemView.findViewById<TextView>(id.dl_speed).text = speed
			val downloadedBytes = info.completedSize
			val totalBytes = info.contentLength
			// Shown as the downloaded size followed by this "/total" suffix, both formatted by
			// FileSizeFormatter.
			totalSizeText = "/" + FileSizeFormatter.format(totalBytes)
			itemView.findViewById<TextView>(id.dl_download).text =
				FileSizeFormatter.format(downloadedBytes).toString() + totalSizeText!!


			// Update icon
			val apptype = PrefsStore.getExtension(File(info.getFilePath()))

			// The icon uses PrefsStore.getExtension, not this class's getExtension. Any other
			// extension leaves the previous image in place.
			when (apptype) {
				"apk" -> itemView.findViewById<ImageView>(id.dl_icon).setImageResource(R.drawable.ie)
				"zip" -> itemView.findViewById<ImageView>(id.dl_icon).setImageResource(R.drawable.ig)
				"docx" -> itemView.findViewById<ImageView>(id.dl_icon).setImageResource(
					R.drawable.ih
				)

				"doc" -> itemView.findViewById<ImageView>(id.dl_icon).setImageResource(
					R.drawable.ih
				)

				"txt" -> itemView.findViewById<ImageView>(id.dl_icon).setImageResource(
					R.drawable.ih
				)
			}
			itemView.findViewById<ImageView>(id.dl_icon).setVisibility(View.GONE)
		}

		init {
			// Listeners and the delete dialog are created once per holder, not per bind. The
			// dialog's positive button receives the adapter and this holder, and the negative
			// button uses a shared listener instance.
			itemView.findViewById<MaterialButton>(id.dl_status).setOnClickListener(this)
			itemView.setOnLongClickListener(this)
			deleteDialog = MaterialAlertDialogBuilder(itemView.context).setMessage("Confirm delete?")
				.setPositiveButton("Yes", ConfirmDeleteListener(adapter, this))
				.setNegativeButton("No", CancelClickListener.INSTANCE).create()
		}
	}
}
