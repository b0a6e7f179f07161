/*
 * When invoked, calls PrefsStore.remove with the holder's itemId and its own itemId.
 */
package fund.fund.dialog

import check.fund.finances.finances.wealth.PrefsStore

class RemoveItemAction(
    private val holder: ItemHolder,
    val itemId: String
) : () -> Unit {
    override fun invoke() {
        PrefsStore.remove(holder.itemId, itemId)
    }
}
