package browser.fund.fund.model

/** A search suggestion: what the list shows, and what it searches for. */
data class SuggestionItem(val title: String, val url: String)
