package fund.fund.pagecache.salary

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import app.fund.fund.data.DownloadItem.DownloadGroupItem
import app.fund.fund.icon.IconStore
import check.fund.finances.finances.wealth.PrefsStore
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import zalneZa.fund.fund.QWo9uQbg8GWYFVegQ.download.DownloadSource

/**
 * Builds the bookmarks pages: for a folder, its entries from the repository (LinkItemFilter,
 * IconListMapper) fill the template (BookmarkPageRenderer) and the page goes to the folder's file
 * (BookmarkPageWriter). The default icons are rendered first (IconRenderer).
 */
class BookmarkPageBuilder(
    @JvmField val context: Application,
    private val source: DownloadSource,
    private val iconStore: IconStore,
    @JvmField val scheduler: Scheduler,
    private val mainScheduler: Scheduler,
    @JvmField val textSource: TextProvider,
) {
    /**
     * Lazy: the bookmarks cache folder is created on first access, not at construction.
     */
    @JvmField
    val cacheDir: Lazy<File> = lazy { File(File(context.cacheDir, "bookmarks").apply { mkdirs() }, "folder.png") }

    /**
     * The page icon lives in the same folder as the pages from getFile.
     */
    @JvmField
    val filesDir: Lazy<File> = lazy { File(File(context.filesDir, "bookmarks").apply { mkdirs() }, "page.png") }

    @JvmField
    val imageProcessor = ImageProcessor()

    /** The page file of a folder (the root folder for null). */
    fun getFile(folder: DownloadGroupItem?): File {
        // A null folder or an empty title gives the root's file. For example, title "a" (hashCode
        // 97) gives bookmarks-97.html, and a negative hash gives a name like bookmarks--5.html.
        val name = folder?.title?.takeIf { it.isNotEmpty() }?.let { "bookmarks-${it.hashCode()}.html" } ?: "bookmarks.html"
        return File(File(context.filesDir, "bookmarks").apply { mkdirs() }, name)
    }

    fun saveBitmap(bitmap: Bitmap, file: File) {
        // PNG is lossless, so the quality of 100 is ignored. use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Renders the default icons, writes the folder's page and answers its file URL. */
    fun buildPage(folder: DownloadGroupItem?): Single<String> =
        Single.fromCallable(IconRenderer(this))
            .flatMap { source.getRecords(folder?.title ?: "") }
            .map(LinkItemFilter.INSTANCE)
            .map(IconListMapper(folder ?: DownloadGroupItem(""), this))
            .map(BookmarkPageRenderer(this))
            .doOnSuccess(BookmarkPageWriter(this))
            .flatMap { if (folder == null) folderPages() else Single.just(Unit) }
            .map { "file://" + getFile(folder) }
            .subscribeOn(scheduler)
            .observeOn(mainScheduler)

    /** The root's page links the folders' pages: they are written with it. */
    private fun folderPages(): Single<Unit> = source.getGroups()
        .flatMapObservable { io.reactivex.Observable.fromIterable(it) }
        .concatMapSingle { buildPage(DownloadGroupItem(it.title)) }
        .toList()
        .map { Unit }

    /** Makes the icons of bookmarks: a letter on a coloured square, or the page icon for none. */
    inner class ImageProcessor {
        fun process(title: String?): Bitmap {
            // The icon is 48×48. The letter is centred at x 24 with its baseline at y 36, which
            // puts 32-pixel text about mid-square.
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // A null title gives a grey square with no letter. An empty title gives the blue
            // square, also with no letter.
            canvas.drawColor(if (title == null) Color.GRAY else Color.rgb(21, 101, 192))
            val paint = Paint().apply { color = Color.WHITE; textSize = 32f; textAlign = Paint.Align.CENTER }
            canvas.drawText(title?.take(1)?.uppercase() ?: "", 24f, 36f, paint)
            return bitmap
        }

        /** Saves the icon where IconStore keeps the URL's host's icon. */
        fun save(bitmap: Bitmap, url: String): Completable = Completable.fromAction {
            // A URL that gives no icon key saves nothing, and the Completable still completes.
            val key = PrefsStore.parseIconUri(Uri.parse(url)) ?: return@fromAction
            saveBitmap(bitmap, IconStore.fileFor(context, key))
        }
    }

    companion object {
        const val pairToGroup = 0
    }
}
