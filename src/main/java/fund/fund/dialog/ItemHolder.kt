package fund.fund.dialog

/** What a list dialog's items are removed from: itemId names the table of the app's database. */
class ItemHolder(val itemId: String)
