/*
 * Filters the download adapter's items by a case-insensitive substring of each item's name.
 * processFilter stores the matches in adapter.filteredList. publishResults then replaces
 * downloadList with them and refreshes the view.
 */
package zalneZa.fund.fund.download

import android.widget.Filter
import com.huxq17.download.core.DownloadInfo
import fund.browser.wealth.download.DownloadActivity
import java.util.Locale

class DownloadActivityFilter(@JvmField val adapter: DownloadActivity.DownloadAdapter) : Filter() {


    /**
     * android.widget.Filter runs this on a worker thread, so filteredList is written before
     * publishResults runs on the UI thread.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        return processFilter(constraint)
    }

    override fun publishResults(
        constraint: CharSequence?, results: FilterResults
    ) {
        // The cast holds because processFilter only stores a MutableList<DownloadInfo> in values.
        adapter.downloadList = results.values as MutableList<DownloadInfo>
        adapter.notifyDataSetChanged()
    }

//    小写过滤
    private fun processFilter(constraint: CharSequence): FilterResults {
//        获取过滤词
        val filterString =
            constraint.toString()

        val results = FilterResults()
//       要过滤的谁
        val list = adapter.shownItems ?: adapter.downloadList

        // An empty query keeps every item by sharing the same list object, not a copy.
        if (filterString.isEmpty()) {
//            全部
            adapter.filteredList = list
        } else {
//            判断
            val filterList =
                mutableListOf<DownloadInfo>()
            for (filterableModel in list) {
                val name = filterableModel.name
                // Locale.ROOT keeps matching independent of the device language; "Report.PDF"
                // matches the query "pdf".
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
