/*
 * The list view is built in code and filled from HistoryModel; a long press opens a dialog for
 * that row's URL, and a removal rebuilds the adapter so the list stays in step with the table.
 */
package fund.browser.wealth.history

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.fund.fund.data.storage.DatabaseHelper
import com.simontok.browser.vpn.proxy.stack.R
import fund.fund.dialog.ItemHolder
import fund.fund.dialog.ListItem
import fund.fund.dialog.OpenUrlAction
import fund.fund.dialog.RemoveItemAction
import fund.fund.dialog.showItemsDialog
import lib.check.finances.fund.di.AdSettingsProvider
import zalneZa.fund.fund.network.AppComponent

/** The visited pages, newest first; a long press offers to open or remove one. */
class HistoryActivity : AppCompatActivity() {
    private lateinit var history: HistoryModel
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = AdSettingsProvider.get(this) as AppComponent
        history = HistoryModel(component.databaseHelperProvider.get())
        list = ListView(this)
        setContentView(list)
        setTitle(R.string.history_title)
        list.setOnItemLongClickListener { _, _, position, _ ->
            val url = list.adapter.getItem(position) as String
            showItemsDialog(this, url,
                ListItem(R.string.history_open) { OpenUrlAction(url, this).invoke() },
                ListItem(R.string.history_remove) {
                    RemoveItemAction(ItemHolder(DatabaseHelper.HISTORY_TABLE), url).invoke()
                    // Re-queries the table so the removed URL leaves the list.
                    show()
                })
            true
        }
        show()
    }

    private fun show() {
        // urls() comes oldest first; distinct keeps each URL's first visit and reversed puts
        // newest first. Visits a, b, a give [a, b] and then [b, a], so a revisited page stays at
        // its earliest place.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, history.urls().distinct().reversed())
    }
}
