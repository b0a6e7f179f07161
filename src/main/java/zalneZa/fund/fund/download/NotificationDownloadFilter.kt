/*
 * Filters the adapter's currentList by a case-insensitive substring of each item's name.
 * processFilter records the matches in adapter.filteredList and returns them. publishResults then
 * swaps them into downloadInfoList and redraws the list.
 */
package zalneZa.fund.fund.download

import android.widget.Filter
import com.huxq17.download.core.DownloadInfo
import fund.browser.wealth.download.DownloadActivityFromNotification
import java.util.Locale

class NotificationDownloadFilter(@JvmField val adapter: DownloadActivityFromNotification.DownloadAdapter) : Filter() {


    /**
     * Filter calls this on a worker thread, so filteredList is set before publishResults runs on
     * the UI thread.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        return processFilter(constraint)
    }

    override fun publishResults(
        constraint: CharSequence?,
        results: FilterResults
    ) {
        // The cast relies on processFilter always putting a MutableList<DownloadInfo> into values.
        adapter.downloadInfoList = results.values as MutableList<DownloadInfo>
        adapter.notifyDataSetChanged()
    }

//    小写过滤
    private fun processFilter(constraint: CharSequence): FilterResults {
//        获取过滤词
        val filterString =
            constraint.toString()

        val results = FilterResults()
//       要过滤的谁
        val list = adapter.currentList

        // An empty query passes currentList itself through, so filteredList and currentList are
        // then the same object.
        if (filterString.isEmpty()) {
//            全部
            adapter.filteredList = list
        } else {
//            判断
            val filterList =
                mutableListOf<DownloadInfo>()
            for (filterableModel in list) {
                val name = filterableModel.name
                // Both sides are lowercased with Locale.ROOT, so "Video.MP4" matches "mp4"
                // regardless of device language.
                if (name.lowercase(Locale.ROOT)
                        .contains(filterString.lowercase(Locale.ROOT))
                ) {
                    filterList.add(filterableModel)
                }
            }
            adapter.filteredList = filterList
        }

        results.values = adapter.filteredList
        return results
    }

}
