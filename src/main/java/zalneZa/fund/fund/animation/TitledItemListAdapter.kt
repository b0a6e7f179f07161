package zalneZa.fund.fund.animation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fund.fund.dialog.ListItem

/** The rows of an items dialog, each titled by titleOf; a click goes to onItemClick. */
open class TitledItemListAdapter(
    protected val items: List<ListItem>,
    private val titleOf: (ListItem) -> String
) : RecyclerView.Adapter<TitledItemListAdapter.Row>() {
    /**
     * The default does nothing. The row listener reads this property at click time, so setting it
     * later also covers rows that are already bound.
     */
    var onItemClick: (ListItem) -> Unit = {}

    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The root of simple_list_item_1 is a TextView, which the casts in binding rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = titleOf(item)
        /**
         * Each bind replaces the listener, so a recycled row clicks the item it now shows.
         */
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
