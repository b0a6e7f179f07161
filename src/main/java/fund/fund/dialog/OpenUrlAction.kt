/*
 * Callable that opens the stored URL with an ACTION_VIEW intent limited to the package of
 * DownloadProvider.context, started from the given HistoryActivity.
 */
package fund.fund.dialog

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.huxq17.download.DownloadProvider
import fund.browser.wealth.history.HistoryActivity

class OpenUrlAction(
    private val url: String,
    private val activity: HistoryActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        intent.setData(Uri.parse(url))
        // Throws if DownloadProvider.context is null.
        intent.setPackage(DownloadProvider.context!!.packageName)
        ContextCompat.startActivity(activity, intent, null)
    }
}
