package zalneZa.fund.fund.animation

import android.widget.TextView
import fund.fund.dialog.ListItem

/** The rows of an items dialog, titled by their string resource. */
class ItemListAdapter(items: List<ListItem>) : TitledItemListAdapter(items, { "" }) {
    override fun onBindViewHolder(holder: Row, position: Int) {
        // super binds an empty title and the click listener. The title is then replaced by the
        // item's string resource.
        super.onBindViewHolder(holder, position)
        (holder.itemView as TextView).setText(items[position].titleRes)
    }
}
