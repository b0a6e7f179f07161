package app.fund.fund.icon

/** What a page's icon is kept under: its host. */
data class IconKey(val host: String)
